/*
 * Supplies GetRelatedBooksUseCase through a method on BookDetailsDomainModule rather than through
 * a constructor. get takes a BooksRepository from the provider and passes it, with the module
 * instance stored at construction, to proxyGetRelatedBooksUseCase. That method calls the module's
 * getRelatedBooksUseCase and rejects a null result. The module and the provider are fixed when the
 * factory is built and reused on every get call.
 */
package com.cysalor.kotob.bookmanagement.bookdetails.domain.di;

import com.cysalor.kotob.bookmanagement.basebook.domain.repository.BooksRepository;
import com.cysalor.kotob.bookmanagement.bookdetails.domain.interactors.GetRelatedBooksUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookDetailsDomainModule_GetRelatedBooksUseCaseFactory implements Factory<GetRelatedBooksUseCase> {
  private final BookDetailsDomainModule module;

  private final Provider<BooksRepository> booksRepositoryProvider;

  public BookDetailsDomainModule_GetRelatedBooksUseCaseFactory(BookDetailsDomainModule module,
      Provider<BooksRepository> booksRepositoryProvider) {
    this.module = module;
    this.booksRepositoryProvider = booksRepositoryProvider;
  }

  @Override
  public GetRelatedBooksUseCase get() {
    return provideInstance(module, booksRepositoryProvider);
  }

  public static GetRelatedBooksUseCase provideInstance(BookDetailsDomainModule module,
      Provider<BooksRepository> booksRepositoryProvider) {
    // The repository is resolved on each call, so the module method receives whatever instance the
    // provider's scope yields at that moment.
    return proxyGetRelatedBooksUseCase(module, booksRepositoryProvider.get());
  }

  public static BookDetailsDomainModule_GetRelatedBooksUseCaseFactory create(
      BookDetailsDomainModule module, Provider<BooksRepository> booksRepositoryProvider) {
    return new BookDetailsDomainModule_GetRelatedBooksUseCaseFactory(module, booksRepositoryProvider);
  }

  public static GetRelatedBooksUseCase proxyGetRelatedBooksUseCase(
      BookDetailsDomainModule instance, BooksRepository booksRepository) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // method returns null, so a null use case never reaches the object being injected.
    return Preconditions.checkNotNull(instance.getRelatedBooksUseCase(booksRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
