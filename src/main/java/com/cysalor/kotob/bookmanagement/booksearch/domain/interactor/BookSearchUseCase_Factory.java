/*
 * Builds a BookSearchUseCase through its constructor from a BooksRepository provider. get goes
 * through provideInstance, which resolves the repository on every call, so each call yields a new
 * use case. newBookSearchUseCase skips the provider for callers that already hold a repository.
 */
package com.cysalor.kotob.bookmanagement.booksearch.domain.interactor;

import com.cysalor.kotob.bookmanagement.basebook.domain.repository.BooksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookSearchUseCase_Factory implements Factory<BookSearchUseCase> {
  private final Provider<BooksRepository> booksRepositoryProvider;

  public BookSearchUseCase_Factory(Provider<BooksRepository> booksRepositoryProvider) {
    this.booksRepositoryProvider = booksRepositoryProvider;
  }

  @Override
  public BookSearchUseCase get() {
    return provideInstance(booksRepositoryProvider);
  }

  public static BookSearchUseCase provideInstance(
      Provider<BooksRepository> booksRepositoryProvider) {
    // The repository is resolved at each call and is not kept by this factory.
    return new BookSearchUseCase(booksRepositoryProvider.get());
  }

  public static BookSearchUseCase_Factory create(Provider<BooksRepository> booksRepositoryProvider) {
    return new BookSearchUseCase_Factory(booksRepositoryProvider);
  }

  public static BookSearchUseCase newBookSearchUseCase(BooksRepository booksRepository) {
    return new BookSearchUseCase(booksRepository);
  }
}
