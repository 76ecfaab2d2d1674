/*
 * Holds a list of subject tags in a single field named array.
 */
package com.cysalor.kotob.bookmanagement.bookcategories.subjects.data.datasource.remote.network

import com.cysalor.kotob.bookmanagement.bookcategories.subjects.data.datasource.remote.model.SubjectTag

data class SubjectCategoryListResponse(var array: List<SubjectTag>)
