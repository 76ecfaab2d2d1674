/*
 * Creates GetRelatedBooksUseCase by calling its constructor directly with a BooksRepository taken
 * from the stored provider. The module-based factory for the same type goes through
 * BookDetailsDomainModule instead.
 */
package com.cysalor.kotob.bookmanagement.bookdetails.domain.interactors;

import com.cysalor.kotob.bookmanagement.basebook.domain.repository.BooksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRelatedBooksUseCase_Factory implements Factory<GetRelatedBooksUseCase> {
  private final Provider<BooksRepository> booksRepositoryProvider;

  public GetRelatedBooksUseCase_Factory(Provider<BooksRepository> booksRepositoryProvider) {
    this.booksRepositoryProvider = booksRepositoryProvider;
  }

  @Override
  public GetRelatedBooksUseCase get() {
    return provideInstance(booksRepositoryProvider);
  }

  public static GetRelatedBooksUseCase provideInstance(
      Provider<BooksRepository> booksRepositoryProvider) {
    // A new use case is built on every call, and the repository it wraps depends on how the
    // provider is scoped.
    return new GetRelatedBooksUseCase(booksRepositoryProvider.get());
  }

  public static GetRelatedBooksUseCase_Factory create(
      Provider<BooksRepository> booksRepositoryProvider) {
    return new GetRelatedBooksUseCase_Factory(booksRepositoryProvider);
  }

  public static GetRelatedBooksUseCase newGetRelatedBooksUseCase(
      BooksRepository booksRepository) {
    return new GetRelatedBooksUseCase(booksRepository);
  }
}
