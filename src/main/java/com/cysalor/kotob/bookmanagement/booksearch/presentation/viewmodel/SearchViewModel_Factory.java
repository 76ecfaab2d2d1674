/*
 * Builds a SearchViewModel from a BookSearchUseCase provider. The use case is resolved each time
 * get or provideInstance runs, so each call constructs a fresh view model.
 */
package com.cysalor.kotob.bookmanagement.booksearch.presentation.viewmodel;

import com.cysalor.kotob.bookmanagement.booksearch.domain.interactor.BookSearchUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * Kept unresolved until a view model is actually requested.
   */
  private final Provider<BookSearchUseCase> bookSearchUseCaseProvider;

  public SearchViewModel_Factory(Provider<BookSearchUseCase> bookSearchUseCaseProvider) {
    this.bookSearchUseCaseProvider = bookSearchUseCaseProvider;
  }

  @Override
  public SearchViewModel get() {
    return provideInstance(bookSearchUseCaseProvider);
  }

  public static SearchViewModel provideInstance(
      Provider<BookSearchUseCase> bookSearchUseCaseProvider) {
    return new SearchViewModel(bookSearchUseCaseProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<BookSearchUseCase> bookSearchUseCaseProvider) {
    return new SearchViewModel_Factory(bookSearchUseCaseProvider);
  }

  /**
   * Direct construction for callers that already hold a use case, with no provider involved.
   */
  public static SearchViewModel newSearchViewModel(BookSearchUseCase bookSearchUseCase) {
    return new SearchViewModel(bookSearchUseCase);
  }
}
