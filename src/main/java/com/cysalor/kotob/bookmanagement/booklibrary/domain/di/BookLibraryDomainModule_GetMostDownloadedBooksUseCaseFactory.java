/*
 * Builds MostDownloadedBooksUseCase instances by handing a BooksRepository to
 * BookLibraryDomainModule.getMostDownloadedBooksUseCase. Wiring code makes the factory through
 * create. Each get then goes through provideInstance, which resolves the repository from its
 * Provider and passes it to proxyGetMostDownloadedBooksUseCase. That last step rejects a null
 * result, so a module method that returns null fails at once with a NullPointerException.
 */
package com.cysalor.kotob.bookmanagement.booklibrary.domain.di;

import com.cysalor.kotob.bookmanagement.basebook.domain.repository.BooksRepository;
import com.cysalor.kotob.bookmanagement.booklibrary.domain.interactor.MostDownloadedBooksUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookLibraryDomainModule_GetMostDownloadedBooksUseCaseFactory implements Factory<MostDownloadedBooksUseCase> {
  private final BookLibraryDomainModule module;

  private final Provider<BooksRepository> booksRepositoryProvider;

  public BookLibraryDomainModule_GetMostDownloadedBooksUseCaseFactory(
      BookLibraryDomainModule module, Provider<BooksRepository> booksRepositoryProvider) {
    this.module = module;
    this.booksRepositoryProvider = booksRepositoryProvider;
  }

  @Override
  public MostDownloadedBooksUseCase get() {
    // The repository is looked up again on every get, so whether callers share one repository
    // depends on how its provider is scoped.
    return provideInstance(module, booksRepositoryProvider);
  }

  public static MostDownloadedBooksUseCase provideInstance(BookLibraryDomainModule module,
      Provider<BooksRepository> booksRepositoryProvider) {
    return proxyGetMostDownloadedBooksUseCase(module, booksRepositoryProvider.get());
  }

  public static BookLibraryDomainModule_GetMostDownloadedBooksUseCaseFactory create(
      BookLibraryDomainModule module, Provider<BooksRepository> booksRepositoryProvider) {
    return new BookLibraryDomainModule_GetMostDownloadedBooksUseCaseFactory(module, booksRepositoryProvider);
  }

  public static MostDownloadedBooksUseCase proxyGetMostDownloadedBooksUseCase(
      BookLibraryDomainModule instance, BooksRepository booksRepository) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module method returns null, and otherwise returns the use case unchanged.
    return Preconditions.checkNotNull(instance.getMostDownloadedBooksUseCase(booksRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
