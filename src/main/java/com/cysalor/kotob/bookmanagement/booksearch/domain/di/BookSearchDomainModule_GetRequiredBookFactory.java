/*
 * Supplies a BookSearchUseCase by calling getRequiredBook on a BookSearchDomainModule with a
 * BooksRepository taken from a provider. get hands both to provideInstance, which resolves the
 * repository and passes it to proxyGetRequiredBook, which calls the module and checks the result.
 * The factory caches nothing, so each get call resolves a repository and asks the module again.
 */
package com.cysalor.kotob.bookmanagement.booksearch.domain.di;

import com.cysalor.kotob.bookmanagement.basebook.domain.repository.BooksRepository;
import com.cysalor.kotob.bookmanagement.booksearch.domain.interactor.BookSearchUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookSearchDomainModule_GetRequiredBookFactory implements Factory<BookSearchUseCase> {
  private final BookSearchDomainModule module;

  private final Provider<BooksRepository> booksRepositoryProvider;

  public BookSearchDomainModule_GetRequiredBookFactory(BookSearchDomainModule module,
      Provider<BooksRepository> booksRepositoryProvider) {
    this.module = module;
    this.booksRepositoryProvider = booksRepositoryProvider;
  }

  @Override
  public BookSearchUseCase get() {
    return provideInstance(module, booksRepositoryProvider);
  }

  public static BookSearchUseCase provideInstance(BookSearchDomainModule module,
      Provider<BooksRepository> booksRepositoryProvider) {
    // The repository provider is queried here, once per call, not when the factory is constructed.
    return proxyGetRequiredBook(module, booksRepositoryProvider.get());
  }

  public static BookSearchDomainModule_GetRequiredBookFactory create(
      BookSearchDomainModule module, Provider<BooksRepository> booksRepositoryProvider) {
    return new BookSearchDomainModule_GetRequiredBookFactory(module, booksRepositoryProvider);
  }

  public static BookSearchUseCase proxyGetRequiredBook(BookSearchDomainModule instance,
      BooksRepository booksRepository) {
    // If getRequiredBook returns null, checkNotNull throws an exception carrying this message
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.getRequiredBook(booksRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
