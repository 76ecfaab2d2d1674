/*
 * When the user's book entity arrives, sets its reading locator on the reader and then opens the
 * book by its download ID. The locator is set first so that it is in place when the book opens.
 */
package com.cysalor.kotob.bookmanagement.bookcategory.presentation.view.fragment

import androidx.lifecycle.Observer

import com.folioreader.FolioReader
import com.cysalor.kotob.bookmanagement.basebook.domain.entity.UserBookEntity
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookUI

internal class SeriesFragmentOpenBookFromFolioObserver(
    private val folioReader: FolioReader,
    private val book: BookUI
) : Observer<UserBookEntity> {

    override fun onChanged(entity: UserBookEntity) {
        folioReader.apply {
            this.setReadLocator(entity.locator)
            this.openBook(book.downloadID)
        }
    }
}
