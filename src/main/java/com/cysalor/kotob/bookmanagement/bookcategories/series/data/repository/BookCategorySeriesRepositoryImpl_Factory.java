/*
 * Builds BookCategorySeriesRepositoryImpl directly through its constructor, with no module
 * involved. It uses three providers: BookCategorySeriesDataFactory, UserCacheSharedPreference and
 * BooksDatabaseCrud. The providers are stored at construction and resolved on each get() through
 * provideInstance, so every call constructs a new repository object. create builds the factory
 * from providers, while newBookCategorySeriesRepositoryImpl skips providers and takes the three
 * dependencies already resolved.
 */
package com.cysalor.kotob.bookmanagement.bookcategories.series.data.repository;

import com.cysalor.kotob.bookmanagement.bookcategories.series.data.datasource.BookCategorySeriesDataFactory;
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.BooksDatabaseCrud;
import com.cysalor.kotob.usermanagmet.data.datasource.local.Sharedpreference.UserCacheSharedPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookCategorySeriesRepositoryImpl_Factory implements Factory<BookCategorySeriesRepositoryImpl> {
  /**
   * Providers are kept rather than their values, so the dependencies are looked up at each get()
   * instead of when the factory is built.
   */
  private final Provider<BookCategorySeriesDataFactory> bookCategorySeriesDataFactoryProvider;

  private final Provider<UserCacheSharedPreference> userCacheSharedPreferenceProvider;

  private final Provider<BooksDatabaseCrud> booksDatabaseCrudProvider;

  public BookCategorySeriesRepositoryImpl_Factory(
      Provider<BookCategorySeriesDataFactory> bookCategorySeriesDataFactoryProvider,
      Provider<UserCacheSharedPreference> userCacheSharedPreferenceProvider,
      Provider<BooksDatabaseCrud> booksDatabaseCrudProvider) {
    this.bookCategorySeriesDataFactoryProvider = bookCategorySeriesDataFactoryProvider;
    this.userCacheSharedPreferenceProvider = userCacheSharedPreferenceProvider;
    this.booksDatabaseCrudProvider = booksDatabaseCrudProvider;
  }

  @Override
  public BookCategorySeriesRepositoryImpl get() {
    return provideInstance(bookCategorySeriesDataFactoryProvider, userCacheSharedPreferenceProvider, booksDatabaseCrudProvider);
  }

  public static BookCategorySeriesRepositoryImpl provideInstance(
      Provider<BookCategorySeriesDataFactory> bookCategorySeriesDataFactoryProvider,
      Provider<UserCacheSharedPreference> userCacheSharedPreferenceProvider,
      Provider<BooksDatabaseCrud> booksDatabaseCrudProvider) {
    // Arguments are resolved in constructor order (data factory, shared preference, then database
    // helper) and passed straight to new. No null check follows, since a constructor expression
    // cannot yield null.
    return new BookCategorySeriesRepositoryImpl(bookCategorySeriesDataFactoryProvider.get(), userCacheSharedPreferenceProvider.get(), booksDatabaseCrudProvider.get());
  }

  public static BookCategorySeriesRepositoryImpl_Factory create(
      Provider<BookCategorySeriesDataFactory> bookCategorySeriesDataFactoryProvider,
      Provider<UserCacheSharedPreference> userCacheSharedPreferenceProvider,
      Provider<BooksDatabaseCrud> booksDatabaseCrudProvider) {
    return new BookCategorySeriesRepositoryImpl_Factory(bookCategorySeriesDataFactoryProvider, userCacheSharedPreferenceProvider, booksDatabaseCrudProvider);
  }

  /**
   * For callers that already hold the three instances; no provider is touched and a new repository
   * is built on every call.
   */
  public static BookCategorySeriesRepositoryImpl newBookCategorySeriesRepositoryImpl(
      BookCategorySeriesDataFactory bookCategorySeriesDataFactory,
      UserCacheSharedPreference userCacheSharedPreference, BooksDatabaseCrud booksDatabaseCrud) {
    return new BookCategorySeriesRepositoryImpl(bookCategorySeriesDataFactory, userCacheSharedPreference, booksDatabaseCrud);
  }
}
