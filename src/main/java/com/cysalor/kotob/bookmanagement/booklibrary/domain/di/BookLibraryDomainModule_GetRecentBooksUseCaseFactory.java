/*
 * Supplies RecentBooksUseCase by calling BookLibraryDomainModule.getRecentBooksUseCase with a
 * BooksRepository. get forwards to provideInstance, which resolves the repository and calls
 * proxyGetRecentBooksUseCase. The module's result passes a null check before it is returned, and
 * create is how wiring code obtains the factory from a module and a repository provider.
 */
package com.cysalor.kotob.bookmanagement.booklibrary.domain.di;

import com.cysalor.kotob.bookmanagement.basebook.domain.repository.BooksRepository;
import com.cysalor.kotob.bookmanagement.booklibrary.domain.interactor.RecentBooksUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookLibraryDomainModule_GetRecentBooksUseCaseFactory implements Factory<RecentBooksUseCase> {
  private final BookLibraryDomainModule module;

  private final Provider<BooksRepository> booksRepositoryProvider;

  public BookLibraryDomainModule_GetRecentBooksUseCaseFactory(BookLibraryDomainModule module,
      Provider<BooksRepository> booksRepositoryProvider) {
    this.module = module;
    this.booksRepositoryProvider = booksRepositoryProvider;
  }

  @Override
  public RecentBooksUseCase get() {
    return provideInstance(module, booksRepositoryProvider);
  }

  public static RecentBooksUseCase provideInstance(BookLibraryDomainModule module,
      Provider<BooksRepository> booksRepositoryProvider) {
    // Calling get on the provider happens per request, so each RecentBooksUseCase receives
    // whatever repository the provider yields at that moment.
    return proxyGetRecentBooksUseCase(module, booksRepositoryProvider.get());
  }

  public static BookLibraryDomainModule_GetRecentBooksUseCaseFactory create(
      BookLibraryDomainModule module, Provider<BooksRepository> booksRepositoryProvider) {
    return new BookLibraryDomainModule_GetRecentBooksUseCaseFactory(module, booksRepositoryProvider);
  }

  public static RecentBooksUseCase proxyGetRecentBooksUseCase(BookLibraryDomainModule instance,
      BooksRepository booksRepository) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // dependency further down the graph.
    return Preconditions.checkNotNull(instance.getRecentBooksUseCase(booksRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
