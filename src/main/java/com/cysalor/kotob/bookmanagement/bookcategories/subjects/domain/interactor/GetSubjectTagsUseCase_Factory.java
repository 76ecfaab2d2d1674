/*
 * Produces GetSubjectTagsUseCase instances backed by a BookCategorySeriesRepository. The stored
 * provider is queried on every get, and each result is a newly constructed use case. Whether
 * repositories are shared between those use cases depends solely on the provider handed to create
 * or the constructor.
 */
package com.cysalor.kotob.bookmanagement.bookcategories.subjects.domain.interactor;

import com.cysalor.kotob.bookmanagement.bookcategories.series.domain.repository.BookCategorySeriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSubjectTagsUseCase_Factory implements Factory<GetSubjectTagsUseCase> {
  /**
   * Final and set once in the constructor, so a given factory always draws from the same provider.
   */
  private final Provider<BookCategorySeriesRepository> bookCategorySeriesRepositoryProvider;

  public GetSubjectTagsUseCase_Factory(
      Provider<BookCategorySeriesRepository> bookCategorySeriesRepositoryProvider) {
    this.bookCategorySeriesRepositoryProvider = bookCategorySeriesRepositoryProvider;
  }

  @Override
  public GetSubjectTagsUseCase get() {
    return provideInstance(bookCategorySeriesRepositoryProvider);
  }

  public static GetSubjectTagsUseCase provideInstance(
      Provider<BookCategorySeriesRepository> bookCategorySeriesRepositoryProvider) {
    return new GetSubjectTagsUseCase(bookCategorySeriesRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor; no repository is fetched yet.
   */
  public static GetSubjectTagsUseCase_Factory create(
      Provider<BookCategorySeriesRepository> bookCategorySeriesRepositoryProvider) {
    return new GetSubjectTagsUseCase_Factory(bookCategorySeriesRepositoryProvider);
  }

  public static GetSubjectTagsUseCase newGetSubjectTagsUseCase(
      BookCategorySeriesRepository bookCategorySeriesRepository) {
    return new GetSubjectTagsUseCase(bookCategorySeriesRepository);
  }
}
