/*
 * Supplies CategoryListUseCase by asking a BookCategorySeriesDomainModule to build it from a
 * BookCategorySeriesRepository. The module and a repository provider are fixed when the factory is
 * made through the constructor or create. Each get() runs provideInstance, which resolves the
 * repository and hands it to proxyGetCategoryListUseCase. That method calls getCategoryListUseCase
 * on the module and checks the result.
 */
package com.cysalor.kotob.bookmanagement.bookcategories.series.domain.di;

import com.cysalor.kotob.bookmanagement.bookcategories.series.domain.interactor.CategoryListUseCase;
import com.cysalor.kotob.bookmanagement.bookcategories.series.domain.repository.BookCategorySeriesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookCategorySeriesDomainModule_GetCategoryListUseCaseFactory implements Factory<CategoryListUseCase> {
  /**
   * Module that owns the construction logic; this factory never builds the use case itself.
   */
  private final BookCategorySeriesDomainModule module;

  /**
   * The repository is reached through a provider, so it is resolved on each get(), not when this
   * factory is created.
   */
  private final Provider<BookCategorySeriesRepository> bookCategorySeriesRepositoryProvider;

  public BookCategorySeriesDomainModule_GetCategoryListUseCaseFactory(
      BookCategorySeriesDomainModule module,
      Provider<BookCategorySeriesRepository> bookCategorySeriesRepositoryProvider) {
    this.module = module;
    this.bookCategorySeriesRepositoryProvider = bookCategorySeriesRepositoryProvider;
  }

  @Override
  public CategoryListUseCase get() {
    return provideInstance(module, bookCategorySeriesRepositoryProvider);
  }

  public static CategoryListUseCase provideInstance(BookCategorySeriesDomainModule module,
      Provider<BookCategorySeriesRepository> bookCategorySeriesRepositoryProvider) {
    return proxyGetCategoryListUseCase(module, bookCategorySeriesRepositoryProvider.get());
  }

  public static BookCategorySeriesDomainModule_GetCategoryListUseCaseFactory create(
      BookCategorySeriesDomainModule module,
      Provider<BookCategorySeriesRepository> bookCategorySeriesRepositoryProvider) {
    return new BookCategorySeriesDomainModule_GetCategoryListUseCaseFactory(module, bookCategorySeriesRepositoryProvider);
  }

  public static CategoryListUseCase proxyGetCategoryListUseCase(
      BookCategorySeriesDomainModule instance,
      BookCategorySeriesRepository bookCategorySeriesRepository) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message instead of returning it.
    return Preconditions.checkNotNull(instance.getCategoryListUseCase(bookCategorySeriesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
