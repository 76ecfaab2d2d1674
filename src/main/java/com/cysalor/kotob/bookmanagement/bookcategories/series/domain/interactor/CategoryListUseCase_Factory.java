/*
 * Builds CategoryListUseCase objects from a repository provider, so code that needs the use case
 * never has to obtain the repository itself. The constructor and create only store the provider.
 * The repository is fetched later, once per get call, and passed to a newly built use case.
 */
package com.cysalor.kotob.bookmanagement.bookcategories.series.domain.interactor;

import com.cysalor.kotob.bookmanagement.bookcategories.series.domain.repository.BookCategorySeriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryListUseCase_Factory implements Factory<CategoryListUseCase> {
  /**
   * Held without a null check, so a null provider only fails, with a NullPointerException, when
   * get runs.
   */
  private final Provider<BookCategorySeriesRepository> bookCategorySeriesRepositoryProvider;

  public CategoryListUseCase_Factory(
      Provider<BookCategorySeriesRepository> bookCategorySeriesRepositoryProvider) {
    this.bookCategorySeriesRepositoryProvider = bookCategorySeriesRepositoryProvider;
  }

  @Override
  public CategoryListUseCase get() {
    return provideInstance(bookCategorySeriesRepositoryProvider);
  }

  public static CategoryListUseCase provideInstance(
      Provider<BookCategorySeriesRepository> bookCategorySeriesRepositoryProvider) {
    return new CategoryListUseCase(bookCategorySeriesRepositoryProvider.get());
  }

  public static CategoryListUseCase_Factory create(
      Provider<BookCategorySeriesRepository> bookCategorySeriesRepositoryProvider) {
    return new CategoryListUseCase_Factory(bookCategorySeriesRepositoryProvider);
  }

  /**
   * Skips the provider entirely and wraps a repository the caller already has.
   */
  public static CategoryListUseCase newCategoryListUseCase(
      BookCategorySeriesRepository bookCategorySeriesRepository) {
    return new CategoryListUseCase(bookCategorySeriesRepository);
  }
}
