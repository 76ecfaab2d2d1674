/*
 * When a user book entity is delivered, this observer passes the entity's locator to the
 * FolioReader. It then opens the book identified by the download ID of the BookUI captured at
 * construction.
 */
package com.cysalor.kotob.bookmanagement.bookcategory.presentation.view.fragment

import androidx.lifecycle.Observer

import com.folioreader.FolioReader
import com.cysalor.kotob.bookmanagement.basebook.domain.entity.UserBookEntity
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookUI

internal class SubjectsFragmentOpenBookFromFolioObserver(private val folioReader: FolioReader, private val book: BookUI) :
    Observer<UserBookEntity> {
    /**
     * Called when the data is changed.
     * @param t  The new data
     */
    override fun onChanged(t: UserBookEntity) {
        // The locator is set before openBook is called so that the reader has it when the book
        // opens.
        folioReader.setReadLocator(t.locator)
        folioReader?.openBook(book.downloadID)
    }
}
