/*
 * Turns a repository provider into SeriesListUseCase instances on demand. Nothing is fetched at
 * construction. Each get call asks the stored provider for a repository and builds a fresh use
 * case around it, so no instance is cached here.
 */
package com.cysalor.kotob.bookmanagement.bookcategories.series.domain.interactor;

import com.cysalor.kotob.bookmanagement.bookcategories.series.domain.repository.BookCategorySeriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesListUseCase_Factory implements Factory<SeriesListUseCase> {
  private final Provider<BookCategorySeriesRepository> bookCategorySeriesRepositoryProvider;

  public SeriesListUseCase_Factory(
      Provider<BookCategorySeriesRepository> bookCategorySeriesRepositoryProvider) {
    this.bookCategorySeriesRepositoryProvider = bookCategorySeriesRepositoryProvider;
  }

  @Override
  public SeriesListUseCase get() {
    // Delegates to the static provideInstance, so this instance path and static callers share one
    // construction step.
    return provideInstance(bookCategorySeriesRepositoryProvider);
  }

  public static SeriesListUseCase provideInstance(
      Provider<BookCategorySeriesRepository> bookCategorySeriesRepositoryProvider) {
    return new SeriesListUseCase(bookCategorySeriesRepositoryProvider.get());
  }

  public static SeriesListUseCase_Factory create(
      Provider<BookCategorySeriesRepository> bookCategorySeriesRepositoryProvider) {
    return new SeriesListUseCase_Factory(bookCategorySeriesRepositoryProvider);
  }

  /**
   * For callers that already hold a repository; no provider lookup happens.
   */
  public static SeriesListUseCase newSeriesListUseCase(
      BookCategorySeriesRepository bookCategorySeriesRepository) {
    return new SeriesListUseCase(bookCategorySeriesRepository);
  }
}
