/*
 * Supplies the BookCategorySeriesRepository binding by calling getBookCategorySeriesRepo on a
 * BookCategorySeriesDataModule. That call takes three dependencies: a
 * BookCategorySeriesDataFactory, a UserCacheSharedPreference and a BooksDatabaseCrud. Providers
 * for these are stored at construction alongside the module. On get(), provideInstance resolves
 * each provider and passes the results to proxyGetBookCategorySeriesRepo, which invokes the module
 * and checks that the returned repository is not null. The constructor and create both produce a
 * factory from the same four arguments.
 */
package com.cysalor.kotob.bookmanagement.bookcategories.series.data.di;

import com.cysalor.kotob.bookmanagement.bookcategories.series.data.datasource.BookCategorySeriesDataFactory;
import com.cysalor.kotob.bookmanagement.bookcategories.series.domain.repository.BookCategorySeriesRepository;
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.BooksDatabaseCrud;
import com.cysalor.kotob.usermanagmet.data.datasource.local.Sharedpreference.UserCacheSharedPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookCategorySeriesDataModule_GetBookCategorySeriesRepoFactory implements Factory<BookCategorySeriesRepository> {
  /**
   * Module instance whose getBookCategorySeriesRepo method builds the repository; this factory
   * only gathers and checks its arguments.
   */
  private final BookCategorySeriesDataModule module;

  private final Provider<BookCategorySeriesDataFactory> dataFactoryProvider;

  /**
   * Like the other two providers, this one is resolved only when get() or provideInstance runs,
   * never in the constructor.
   */
  private final Provider<UserCacheSharedPreference> userCacheSharedPreferenceProvider;

  private final Provider<BooksDatabaseCrud> booksDatabaseCrudProvider;

  public BookCategorySeriesDataModule_GetBookCategorySeriesRepoFactory(
      BookCategorySeriesDataModule module,
      Provider<BookCategorySeriesDataFactory> dataFactoryProvider,
      Provider<UserCacheSharedPreference> userCacheSharedPreferenceProvider,
      Provider<BooksDatabaseCrud> booksDatabaseCrudProvider) {
    this.module = module;
    this.dataFactoryProvider = dataFactoryProvider;
    this.userCacheSharedPreferenceProvider = userCacheSharedPreferenceProvider;
    this.booksDatabaseCrudProvider = booksDatabaseCrudProvider;
  }

  @Override
  public BookCategorySeriesRepository get() {
    return provideInstance(module, dataFactoryProvider, userCacheSharedPreferenceProvider, booksDatabaseCrudProvider);
  }

  public static BookCategorySeriesRepository provideInstance(
      BookCategorySeriesDataModule module,
      Provider<BookCategorySeriesDataFactory> dataFactoryProvider,
      Provider<UserCacheSharedPreference> userCacheSharedPreferenceProvider,
      Provider<BooksDatabaseCrud> booksDatabaseCrudProvider) {
    // Java evaluates these arguments left to right: the data factory first, then the shared
    // preference, then the database helper. Every get() call resolves all three again.
    return proxyGetBookCategorySeriesRepo(module, dataFactoryProvider.get(), userCacheSharedPreferenceProvider.get(), booksDatabaseCrudProvider.get());
  }

  public static BookCategorySeriesDataModule_GetBookCategorySeriesRepoFactory create(
      BookCategorySeriesDataModule module,
      Provider<BookCategorySeriesDataFactory> dataFactoryProvider,
      Provider<UserCacheSharedPreference> userCacheSharedPreferenceProvider,
      Provider<BooksDatabaseCrud> booksDatabaseCrudProvider) {
    return new BookCategorySeriesDataModule_GetBookCategorySeriesRepoFactory(module, dataFactoryProvider, userCacheSharedPreferenceProvider, booksDatabaseCrudProvider);
  }

  public static BookCategorySeriesRepository proxyGetBookCategorySeriesRepo(
      BookCategorySeriesDataModule instance, BookCategorySeriesDataFactory dataFactory,
      UserCacheSharedPreference userCacheSharedPreference, BooksDatabaseCrud booksDatabaseCrud) {
    // A null repository from the module makes checkNotNull throw a NullPointerException carrying
    // this message; it is never passed on.
    return Preconditions.checkNotNull(instance.getBookCategorySeriesRepo(dataFactory, userCacheSharedPreference, booksDatabaseCrud), "Cannot return null from a non-@Nullable @Provides method");
  }
}
