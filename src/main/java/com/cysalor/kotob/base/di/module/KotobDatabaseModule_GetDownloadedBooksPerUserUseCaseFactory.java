/*
 * Supplies a GetDownloadedBooksPerUserUseCase by handing a MyBookLibraryRepository to the module's
 * getDownloadedBooksPerUserUseCase method. Each get() goes through provideInstance, which asks the
 * repository provider for a value. It then goes through the proxy method, which calls the module
 * and rejects a null result. The class keeps no result of its own, so every call reaches both the
 * provider and the module again.
 */
package com.cysalor.kotob.base.di.module;

import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.GetDownloadedBooksPerUserUseCase;
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.repository.MyBookLibraryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KotobDatabaseModule_GetDownloadedBooksPerUserUseCaseFactory implements Factory<GetDownloadedBooksPerUserUseCase> {
  /**
   * Module whose method builds the use case; it is fixed at construction and reused for every
   * call.
   */
  private final KotobDatabaseModule module;

  private final Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider;

  public KotobDatabaseModule_GetDownloadedBooksPerUserUseCaseFactory(KotobDatabaseModule module,
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    this.module = module;
    this.myBookLibraryRepositoryProvider = myBookLibraryRepositoryProvider;
  }

  @Override
  public GetDownloadedBooksPerUserUseCase get() {
    // Uses the same static path that a caller holding only a module and a provider can invoke
    // directly, so both routes behave alike.
    return provideInstance(module, myBookLibraryRepositoryProvider);
  }

  public static GetDownloadedBooksPerUserUseCase provideInstance(KotobDatabaseModule module,
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    return proxyGetDownloadedBooksPerUserUseCase(module, myBookLibraryRepositoryProvider.get());
  }

  public static KotobDatabaseModule_GetDownloadedBooksPerUserUseCaseFactory create(
      KotobDatabaseModule module,
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    return new KotobDatabaseModule_GetDownloadedBooksPerUserUseCaseFactory(module, myBookLibraryRepositoryProvider);
  }

  public static GetDownloadedBooksPerUserUseCase proxyGetDownloadedBooksPerUserUseCase(
      KotobDatabaseModule instance, MyBookLibraryRepository myBookLibraryRepository) {
    // A null from the module ends in a NullPointerException carrying this message instead of being
    // returned to the caller.
    return Preconditions.checkNotNull(instance.getDownloadedBooksPerUserUseCase(myBookLibraryRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
