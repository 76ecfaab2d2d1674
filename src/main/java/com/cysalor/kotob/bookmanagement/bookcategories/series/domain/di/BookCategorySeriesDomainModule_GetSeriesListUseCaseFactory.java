/*
 * Supplies SeriesListUseCase through the getSeriesListUseCase method of a
 * BookCategorySeriesDomainModule, fed by a BookCategorySeriesRepository. The constructor or create
 * stores the module and a repository provider. A get() call flows through provideInstance, which
 * resolves the repository, then through proxyGetSeriesListUseCase, which calls the module and
 * refuses a null result. Only the repository is needed; the module decides everything else about
 * the use case.
 */
package com.cysalor.kotob.bookmanagement.bookcategories.series.domain.di;

import com.cysalor.kotob.bookmanagement.bookcategories.series.domain.interactor.SeriesListUseCase;
import com.cysalor.kotob.bookmanagement.bookcategories.series.domain.repository.BookCategorySeriesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookCategorySeriesDomainModule_GetSeriesListUseCaseFactory implements Factory<SeriesListUseCase> {
  private final BookCategorySeriesDomainModule module;

  /**
   * Held as a provider so the repository is looked up at request time; each get() asks for it
   * again.
   */
  private final Provider<BookCategorySeriesRepository> bookCategorySeriesRepositoryProvider;

  public BookCategorySeriesDomainModule_GetSeriesListUseCaseFactory(
      BookCategorySeriesDomainModule module,
      Provider<BookCategorySeriesRepository> bookCategorySeriesRepositoryProvider) {
    this.module = module;
    this.bookCategorySeriesRepositoryProvider = bookCategorySeriesRepositoryProvider;
  }

  @Override
  public SeriesListUseCase get() {
    return provideInstance(module, bookCategorySeriesRepositoryProvider);
  }

  public static SeriesListUseCase provideInstance(BookCategorySeriesDomainModule module,
      Provider<BookCategorySeriesRepository> bookCategorySeriesRepositoryProvider) {
    // The repository is resolved before the module method is called, so any failure in that lookup
    // surfaces here.
    return proxyGetSeriesListUseCase(module, bookCategorySeriesRepositoryProvider.get());
  }

  public static BookCategorySeriesDomainModule_GetSeriesListUseCaseFactory create(
      BookCategorySeriesDomainModule module,
      Provider<BookCategorySeriesRepository> bookCategorySeriesRepositoryProvider) {
    return new BookCategorySeriesDomainModule_GetSeriesListUseCaseFactory(module, bookCategorySeriesRepositoryProvider);
  }

  public static SeriesListUseCase proxyGetSeriesListUseCase(
      BookCategorySeriesDomainModule instance,
      BookCategorySeriesRepository bookCategorySeriesRepository) {
    // A null from getSeriesListUseCase makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.getSeriesListUseCase(bookCategorySeriesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
