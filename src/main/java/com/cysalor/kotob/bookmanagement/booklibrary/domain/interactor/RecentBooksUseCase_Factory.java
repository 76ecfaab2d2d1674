/*
 * Produces RecentBooksUseCase through its constructor. Each get resolves a BooksRepository from
 * the stored Provider and wraps it in a new use case. create builds the factory around a provider,
 * and newRecentBooksUseCase skips the provider for callers that already hold a repository.
 */
package com.cysalor.kotob.bookmanagement.booklibrary.domain.interactor;

import com.cysalor.kotob.bookmanagement.basebook.domain.repository.BooksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentBooksUseCase_Factory implements Factory<RecentBooksUseCase> {
  private final Provider<BooksRepository> booksRepositoryProvider;

  public RecentBooksUseCase_Factory(Provider<BooksRepository> booksRepositoryProvider) {
    this.booksRepositoryProvider = booksRepositoryProvider;
  }

  @Override
  public RecentBooksUseCase get() {
    return provideInstance(booksRepositoryProvider);
  }

  public static RecentBooksUseCase provideInstance(
      Provider<BooksRepository> booksRepositoryProvider) {
    // Every call constructs a fresh use case, even when the provider hands back the same
    // repository.
    return new RecentBooksUseCase(booksRepositoryProvider.get());
  }

  public static RecentBooksUseCase_Factory create(
      Provider<BooksRepository> booksRepositoryProvider) {
    return new RecentBooksUseCase_Factory(booksRepositoryProvider);
  }

  public static RecentBooksUseCase newRecentBooksUseCase(BooksRepository booksRepository) {
    return new RecentBooksUseCase(booksRepository);
  }
}
