/*
 * Dagger module that builds the series data layer from the inside out: the injected Retrofit
 * produces the API service, that service is wrapped as the remote data factory, and the factory is
 * combined with the cached user and the local books database to form the repository. None of the
 * providers is scoped, so Dagger calls each one again whenever its type is requested.
 */
package com.cysalor.kotob.bookmanagement.bookcategories.series.data.di

import com.cysalor.kotob.bookmanagement.bookcategories.series.data.datasource.BookCategorySeriesDataFactory
import com.cysalor.kotob.bookmanagement.bookcategories.series.data.datasource.remote.network.BookCategorySeriesApiService
import com.cysalor.kotob.bookmanagement.bookcategories.series.data.datasource.remote.network.BookCategorySeriesOperationsRemote
import com.cysalor.kotob.bookmanagement.bookcategories.series.data.repository.BookCategorySeriesRepositoryImpl
import com.cysalor.kotob.bookmanagement.bookcategories.series.domain.repository.BookCategorySeriesRepository
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.BooksDatabaseCrud
import com.cysalor.kotob.usermanagmet.data.datasource.local.Sharedpreference.UserCacheSharedPreference
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class BookCategorySeriesDataModule {

    @Provides
    fun getBookCategorySeriesWebService(retrofit: Retrofit): BookCategorySeriesApiService {
        // Retrofit creates a proxy for the interface's annotated calls, and the base URL and
        // converters come from the injected Retrofit instance.
        return retrofit.create(BookCategorySeriesApiService::class.java)
    }

    @Provides
    fun getBookCategorySeriesDataFactory(apiService: BookCategorySeriesApiService): BookCategorySeriesDataFactory {
        // Binds the data factory interface to its remote implementation, so the repository has
        // only the network as its source.
        return BookCategorySeriesOperationsRemote(apiService)
    }

    @Provides
    fun getBookCategorySeriesRepo(
        dataFactory: BookCategorySeriesDataFactory,
        userCacheSharedPreference: UserCacheSharedPreference,
        booksDatabaseCrud: BooksDatabaseCrud
    ): BookCategorySeriesRepository {
        // The constructor argument order must match the repository's declaration of factory, user
        // cache and book database.
        return BookCategorySeriesRepositoryImpl(
            dataFactory,
            userCacheSharedPreference,
            booksDatabaseCrud
        )
    }

}
