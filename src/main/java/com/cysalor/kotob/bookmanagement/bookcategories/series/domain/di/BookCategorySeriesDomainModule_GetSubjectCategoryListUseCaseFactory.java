/*
 * Supplies GetSubjectTagsUseCase by calling getSubjectCategoryListUseCase on a
 * BookCategorySeriesDomainModule with a BookCategorySeriesRepository. The factory and proxy names
 * follow that module method, not the type it yields. The module and a repository provider are
 * stored at construction. Each get() goes through provideInstance, which resolves the repository,
 * and then through proxyGetSubjectCategoryListUseCase, which invokes the module and rejects null.
 */
package com.cysalor.kotob.bookmanagement.bookcategories.series.domain.di;

import com.cysalor.kotob.bookmanagement.bookcategories.series.domain.repository.BookCategorySeriesRepository;
import com.cysalor.kotob.bookmanagement.bookcategories.subjects.domain.interactor.GetSubjectTagsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookCategorySeriesDomainModule_GetSubjectCategoryListUseCaseFactory implements Factory<GetSubjectTagsUseCase> {
  private final BookCategorySeriesDomainModule module;

  /**
   * The repository stays behind a provider until a use case is requested, and it is resolved again
   * on each request.
   */
  private final Provider<BookCategorySeriesRepository> bookCategorySeriesRepositoryProvider;

  public BookCategorySeriesDomainModule_GetSubjectCategoryListUseCaseFactory(
      BookCategorySeriesDomainModule module,
      Provider<BookCategorySeriesRepository> bookCategorySeriesRepositoryProvider) {
    this.module = module;
    this.bookCategorySeriesRepositoryProvider = bookCategorySeriesRepositoryProvider;
  }

  @Override
  public GetSubjectTagsUseCase get() {
    return provideInstance(module, bookCategorySeriesRepositoryProvider);
  }

  public static GetSubjectTagsUseCase provideInstance(BookCategorySeriesDomainModule module,
      Provider<BookCategorySeriesRepository> bookCategorySeriesRepositoryProvider) {
    // The repository is resolved here, then passed with the module to the proxy method.
    return proxyGetSubjectCategoryListUseCase(module, bookCategorySeriesRepositoryProvider.get());
  }

  public static BookCategorySeriesDomainModule_GetSubjectCategoryListUseCaseFactory create(
      BookCategorySeriesDomainModule module,
      Provider<BookCategorySeriesRepository> bookCategorySeriesRepositoryProvider) {
    return new BookCategorySeriesDomainModule_GetSubjectCategoryListUseCaseFactory(module, bookCategorySeriesRepositoryProvider);
  }

  public static GetSubjectTagsUseCase proxyGetSubjectCategoryListUseCase(
      BookCategorySeriesDomainModule instance,
      BookCategorySeriesRepository bookCategorySeriesRepository) {
    // When the module returns null, checkNotNull throws a NullPointerException carrying this
    // message rather than returning it.
    return Preconditions.checkNotNull(instance.getSubjectCategoryListUseCase(bookCategorySeriesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
