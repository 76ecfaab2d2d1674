/*
 * Supplies a new, empty, mutable BookUI list on every invocation, so callers never share one list
 * instance.
 */
package com.cysalor.kotob.bookmanagement.bookcategory.presentation.view.fragment

import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookUI

internal object SubjectsFragmentSubjectBookListInitializer : Function0<MutableList<BookUI>> {

    override fun invoke(): MutableList<BookUI> = emptyList<BookUI>().toMutableList()

}
