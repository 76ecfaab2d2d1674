/*
 * Supplies SubjectBookListUseCase by handing a BookCategorySeriesRepository to the
 * getSubjectBookListUseCase method of a BookCategorySeriesDomainModule. The use case type comes
 * from the subjects domain package, while its repository is the series one. get() delegates to
 * provideInstance, which resolves the repository. provideInstance then calls
 * proxyGetSubjectBookListUseCase, where the module builds the use case and a null result is
 * rejected.
 */
package com.cysalor.kotob.bookmanagement.bookcategories.series.domain.di;

import com.cysalor.kotob.bookmanagement.bookcategories.series.domain.repository.BookCategorySeriesRepository;
import com.cysalor.kotob.bookmanagement.bookcategories.subjects.domain.interactor.SubjectBookListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookCategorySeriesDomainModule_GetSubjectBookListUseCaseFactory implements Factory<SubjectBookListUseCase> {
  private final BookCategorySeriesDomainModule module;

  /**
   * Provider for the series repository, resolved afresh on every get() rather than captured at
   * construction.
   */
  private final Provider<BookCategorySeriesRepository> bookCategorySeriesRepositoryProvider;

  public BookCategorySeriesDomainModule_GetSubjectBookListUseCaseFactory(
      BookCategorySeriesDomainModule module,
      Provider<BookCategorySeriesRepository> bookCategorySeriesRepositoryProvider) {
    this.module = module;
    this.bookCategorySeriesRepositoryProvider = bookCategorySeriesRepositoryProvider;
  }

  @Override
  public SubjectBookListUseCase get() {
    return provideInstance(module, bookCategorySeriesRepositoryProvider);
  }

  public static SubjectBookListUseCase provideInstance(BookCategorySeriesDomainModule module,
      Provider<BookCategorySeriesRepository> bookCategorySeriesRepositoryProvider) {
    // Resolves the repository first, then lets the proxy method call the module with it.
    return proxyGetSubjectBookListUseCase(module, bookCategorySeriesRepositoryProvider.get());
  }

  public static BookCategorySeriesDomainModule_GetSubjectBookListUseCaseFactory create(
      BookCategorySeriesDomainModule module,
      Provider<BookCategorySeriesRepository> bookCategorySeriesRepositoryProvider) {
    return new BookCategorySeriesDomainModule_GetSubjectBookListUseCaseFactory(module, bookCategorySeriesRepositoryProvider);
  }

  public static SubjectBookListUseCase proxyGetSubjectBookListUseCase(
      BookCategorySeriesDomainModule instance,
      BookCategorySeriesRepository bookCategorySeriesRepository) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so a null use case never leaves this factory.
    return Preconditions.checkNotNull(instance.getSubjectBookListUseCase(bookCategorySeriesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
