/*
 * Builds DownloadUrlUseCase objects for Dagger. Each get call reads a BooksRepository from the
 * held provider and wraps it in a new use case, so this factory never hands out the same instance
 * twice. The static create and newDownloadUrlUseCase methods let callers build the factory, or the
 * use case itself, without going through get.
 */
package com.cysalor.kotob.bookmanagement.basebook.domain.interactors;

import com.cysalor.kotob.bookmanagement.basebook.domain.repository.BooksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadUrlUseCase_Factory implements Factory<DownloadUrlUseCase> {
  private final Provider<BooksRepository> booksRepositoryProvider;

  public DownloadUrlUseCase_Factory(Provider<BooksRepository> booksRepositoryProvider) {
    this.booksRepositoryProvider = booksRepositoryProvider;
  }

  @Override
  public DownloadUrlUseCase get() {
    return provideInstance(booksRepositoryProvider);
  }

  public static DownloadUrlUseCase provideInstance(
      Provider<BooksRepository> booksRepositoryProvider) {
    // The repository is fetched at this moment rather than when the factory is built, so whatever
    // scoping the provider applies decides whether calls share one repository.
    return new DownloadUrlUseCase(booksRepositoryProvider.get());
  }

  public static DownloadUrlUseCase_Factory create(
      Provider<BooksRepository> booksRepositoryProvider) {
    return new DownloadUrlUseCase_Factory(booksRepositoryProvider);
  }

  /**
   * Skips providers entirely; the caller passes a repository it already holds.
   */
  public static DownloadUrlUseCase newDownloadUrlUseCase(BooksRepository booksRepository) {
    return new DownloadUrlUseCase(booksRepository);
  }
}
