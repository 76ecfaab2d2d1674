/*
 * Creates MostDownloadedBooksUseCase straight through its constructor, with no module method
 * involved. get resolves a BooksRepository from the held Provider on every call and builds a new
 * use case from it. newMostDownloadedBooksUseCase does the same construction from a repository the
 * caller already holds.
 */
package com.cysalor.kotob.bookmanagement.booklibrary.domain.interactor;

import com.cysalor.kotob.bookmanagement.basebook.domain.repository.BooksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MostDownloadedBooksUseCase_Factory implements Factory<MostDownloadedBooksUseCase> {
  private final Provider<BooksRepository> booksRepositoryProvider;

  public MostDownloadedBooksUseCase_Factory(Provider<BooksRepository> booksRepositoryProvider) {
    this.booksRepositoryProvider = booksRepositoryProvider;
  }

  @Override
  public MostDownloadedBooksUseCase get() {
    return provideInstance(booksRepositoryProvider);
  }

  public static MostDownloadedBooksUseCase provideInstance(
      Provider<BooksRepository> booksRepositoryProvider) {
    // No null check is needed on the result, because a constructor expression never yields null.
    return new MostDownloadedBooksUseCase(booksRepositoryProvider.get());
  }

  public static MostDownloadedBooksUseCase_Factory create(
      Provider<BooksRepository> booksRepositoryProvider) {
    return new MostDownloadedBooksUseCase_Factory(booksRepositoryProvider);
  }

  public static MostDownloadedBooksUseCase newMostDownloadedBooksUseCase(
      BooksRepository booksRepository) {
    return new MostDownloadedBooksUseCase(booksRepository);
  }
}
