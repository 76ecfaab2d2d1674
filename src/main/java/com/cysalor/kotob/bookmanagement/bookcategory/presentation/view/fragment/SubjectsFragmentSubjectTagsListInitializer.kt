/*
 * Supplies a new, empty, mutable SubjectTag list on each invocation, so every caller gets its own
 * list instance.
 */
package com.cysalor.kotob.bookmanagement.bookcategory.presentation.view.fragment

import com.cysalor.kotob.bookmanagement.bookcategories.subjects.data.datasource.remote.model.SubjectTag

internal object SubjectsFragmentSubjectTagsListInitializer : Function0<MutableList<SubjectTag>> {

    override fun invoke(): MutableList<SubjectTag> = emptyList<SubjectTag>().toMutableList()
}
