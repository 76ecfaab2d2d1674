/*
 * Creates SubjectBookListUseCase objects, each wrapping a repository fetched from a provider at
 * the moment get is called rather than when the factory is built. Because the fetch is deferred,
 * the factory can exist before its provider is able to supply a value.
 */
package com.cysalor.kotob.bookmanagement.bookcategories.subjects.domain.interactor;

import com.cysalor.kotob.bookmanagement.bookcategories.series.domain.repository.BookCategorySeriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectBookListUseCase_Factory implements Factory<SubjectBookListUseCase> {
  private final Provider<BookCategorySeriesRepository> bookCategorySeriesRepositoryProvider;

  public SubjectBookListUseCase_Factory(
      Provider<BookCategorySeriesRepository> bookCategorySeriesRepositoryProvider) {
    this.bookCategorySeriesRepositoryProvider = bookCategorySeriesRepositoryProvider;
  }

  @Override
  public SubjectBookListUseCase get() {
    return provideInstance(bookCategorySeriesRepositoryProvider);
  }

  public static SubjectBookListUseCase provideInstance(
      Provider<BookCategorySeriesRepository> bookCategorySeriesRepositoryProvider) {
    // If the provider returns null, that null goes straight into the use case constructor; no
    // check is made here.
    return new SubjectBookListUseCase(bookCategorySeriesRepositoryProvider.get());
  }

  public static SubjectBookListUseCase_Factory create(
      Provider<BookCategorySeriesRepository> bookCategorySeriesRepositoryProvider) {
    return new SubjectBookListUseCase_Factory(bookCategorySeriesRepositoryProvider);
  }

  /**
   * Builds directly from a given repository, bypassing any provider.
   */
  public static SubjectBookListUseCase newSubjectBookListUseCase(
      BookCategorySeriesRepository bookCategorySeriesRepository) {
    return new SubjectBookListUseCase(bookCategorySeriesRepository);
  }
}
