/*
 * Dagger module that wires the book data layer: Retrofit builds the BooksApiService, which feeds
 * BooksRemoteDataSource, and that together with UserCacheSharedPreference and BooksDatabaseCrud
 * builds the BooksRepositoryImpl served as BooksRepository.
 */
package com.cysalor.kotob.bookmanagement.basebook.data.di.module

import com.cysalor.kotob.bookmanagement.basebook.data.datasource.remote.BooksRemoteDataSource
import com.cysalor.kotob.bookmanagement.basebook.data.datasource.remote.network.BooksApiService
import com.cysalor.kotob.bookmanagement.basebook.data.repository.BooksRepositoryImpl
import com.cysalor.kotob.bookmanagement.basebook.domain.repository.BooksRepository
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.BooksDatabaseCrud
import com.cysalor.kotob.usermanagmet.data.datasource.local.Sharedpreference.UserCacheSharedPreference

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class BooksDataModule {

  /**
   * Retrofit generates the service from the interface's annotations.
   */
  @Provides
  fun getMAinBooksWebService(retrofit: Retrofit) : BooksApiService = retrofit.create(BooksApiService::class.java)

  @Provides
  fun provideBooksDataSource(booksApiService: BooksApiService): BooksRemoteDataSource =
      BooksRemoteDataSource(booksApiService)

  /**
   * None of these providers is scoped, so each request for BooksRepository builds a fresh
   * repository and a fresh data source behind it.
   */
  @Provides
  fun getBooksRepo(booksDataSource: BooksRemoteDataSource,
                   userCacheSharedPreference: UserCacheSharedPreference,
                   booksDatabaseCrud: BooksDatabaseCrud): BooksRepository =
      BooksRepositoryImpl(booksDataSource,userCacheSharedPreference, booksDatabaseCrud)
}
