/*
 * Builds BooksRepositoryImpl by calling its constructor directly with a remote data source, a user
 * cache and a database CRUD object taken from three providers. Unlike
 * BooksDataModule_GetBooksRepoFactory, no module method or null check sits in between. get()
 * delegates to provideInstance, while create and newBooksRepositoryImpl serve callers holding
 * providers or plain objects respectively.
 */
package com.cysalor.kotob.bookmanagement.basebook.data.repository;

import com.cysalor.kotob.bookmanagement.basebook.data.datasource.remote.BooksRemoteDataSource;
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.BooksDatabaseCrud;
import com.cysalor.kotob.usermanagmet.data.datasource.local.Sharedpreference.UserCacheSharedPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BooksRepositoryImpl_Factory implements Factory<BooksRepositoryImpl> {
  private final Provider<BooksRemoteDataSource> booksDataSourceProvider;

  private final Provider<UserCacheSharedPreference> userCacheSharedPreferenceProvider;

  private final Provider<BooksDatabaseCrud> booksDatabaseCrudProvider;

  /**
   * Only stores the providers; none is queried until get() is called.
   */
  public BooksRepositoryImpl_Factory(Provider<BooksRemoteDataSource> booksDataSourceProvider,
      Provider<UserCacheSharedPreference> userCacheSharedPreferenceProvider,
      Provider<BooksDatabaseCrud> booksDatabaseCrudProvider) {
    this.booksDataSourceProvider = booksDataSourceProvider;
    this.userCacheSharedPreferenceProvider = userCacheSharedPreferenceProvider;
    this.booksDatabaseCrudProvider = booksDatabaseCrudProvider;
  }

  @Override
  public BooksRepositoryImpl get() {
    return provideInstance(booksDataSourceProvider, userCacheSharedPreferenceProvider, booksDatabaseCrudProvider);
  }

  public static BooksRepositoryImpl provideInstance(
      Provider<BooksRemoteDataSource> booksDataSourceProvider,
      Provider<UserCacheSharedPreference> userCacheSharedPreferenceProvider,
      Provider<BooksDatabaseCrud> booksDatabaseCrudProvider) {
    // Providers are resolved left to right in the constructor's parameter order; each get() asks
    // them afresh, so whether repositories share collaborators depends on the providers supplied.
    return new BooksRepositoryImpl(booksDataSourceProvider.get(), userCacheSharedPreferenceProvider.get(), booksDatabaseCrudProvider.get());
  }

  public static BooksRepositoryImpl_Factory create(
      Provider<BooksRemoteDataSource> booksDataSourceProvider,
      Provider<UserCacheSharedPreference> userCacheSharedPreferenceProvider,
      Provider<BooksDatabaseCrud> booksDatabaseCrudProvider) {
    return new BooksRepositoryImpl_Factory(booksDataSourceProvider, userCacheSharedPreferenceProvider, booksDatabaseCrudProvider);
  }

  /**
   * Direct construction path for callers that already hold all three collaborators.
   */
  public static BooksRepositoryImpl newBooksRepositoryImpl(BooksRemoteDataSource booksDataSource,
      UserCacheSharedPreference userCacheSharedPreference, BooksDatabaseCrud booksDatabaseCrud) {
    return new BooksRepositoryImpl(booksDataSource, userCacheSharedPreference, booksDatabaseCrud);
  }
}
