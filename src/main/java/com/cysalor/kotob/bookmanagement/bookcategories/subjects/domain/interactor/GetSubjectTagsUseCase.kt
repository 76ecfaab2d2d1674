/*
 * Fetches the list of subject tags by delegating straight to the series repository. Because it
 * needs no input, its parameter type is Unit and callers pass Unit to build.
 */
package com.cysalor.kotob.bookmanagement.bookcategories.subjects.domain.interactor

import com.cysalor.kotob.base.domain.interactor.SingleUseCase
import com.cysalor.kotob.bookmanagement.bookcategories.series.domain.repository.BookCategorySeriesRepository
import com.cysalor.kotob.bookmanagement.bookcategories.subjects.data.datasource.remote.model.SubjectTag

import io.reactivex.Single

import javax.inject.Inject

class GetSubjectTagsUseCase @Inject constructor(private val bookCategorySeriesRepository: BookCategorySeriesRepository) :
    SingleUseCase<Unit, List<SubjectTag>>() {
    /**
     * The repository's Single is returned unchanged, with no mapping or scheduling added here.
     */
    override fun build(params: Unit): Single<List<SubjectTag>> =
        bookCategorySeriesRepository.getSubjectTagsList()
}
