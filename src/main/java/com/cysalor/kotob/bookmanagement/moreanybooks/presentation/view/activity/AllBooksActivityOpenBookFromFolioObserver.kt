/*
 * When a UserBookEntity arrives, sets its locator as the reader's read position and then opens
 * book.downloadID, so the book opens at that saved position.
 */
package com.cysalor.kotob.bookmanagement.moreanybooks.presentation.view.activity

import androidx.lifecycle.Observer
import com.folioreader.FolioReader
import com.cysalor.kotob.bookmanagement.basebook.domain.entity.UserBookEntity
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookUI

internal class AllBooksActivityOpenBookFromFolioObserver(private val folioReader: FolioReader?,
                       private val book : BookUI) : Observer<UserBookEntity> {

    override fun onChanged(userBook: UserBookEntity) {
        folioReader!!.setReadLocator(userBook.locator)
        folioReader?.openBook(book.downloadID)
    }
}
