/*
 * Provides GetBookByIdUseCase. A MyBookLibraryRepository from the stored provider is passed to
 * KotobDatabaseModule.getBookByIdUseCase, and the non-null result is returned. Like the other
 * use-case factories for this module, its only state is the module and the repository provider,
 * and it builds through the module on every get().
 */
package com.cysalor.kotob.base.di.module;

import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.GetBookByIdUseCase;
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.repository.MyBookLibraryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KotobDatabaseModule_GetBookByIdUseCaseFactory implements Factory<GetBookByIdUseCase> {
  private final KotobDatabaseModule module;

  /**
   * Injected as a provider, so the repository is fetched at call time, not at construction.
   */
  private final Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider;

  public KotobDatabaseModule_GetBookByIdUseCaseFactory(KotobDatabaseModule module,
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    this.module = module;
    this.myBookLibraryRepositoryProvider = myBookLibraryRepositoryProvider;
  }

  @Override
  public GetBookByIdUseCase get() {
    return provideInstance(module, myBookLibraryRepositoryProvider);
  }

  public static GetBookByIdUseCase provideInstance(KotobDatabaseModule module,
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    return proxyGetBookByIdUseCase(module, myBookLibraryRepositoryProvider.get());
  }

  public static KotobDatabaseModule_GetBookByIdUseCaseFactory create(KotobDatabaseModule module,
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    return new KotobDatabaseModule_GetBookByIdUseCaseFactory(module, myBookLibraryRepositoryProvider);
  }

  public static GetBookByIdUseCase proxyGetBookByIdUseCase(KotobDatabaseModule instance,
      MyBookLibraryRepository myBookLibraryRepository) {
    // Throws NullPointerException with this message if the module returns null for the use case.
    return Preconditions.checkNotNull(instance.getBookByIdUseCase(myBookLibraryRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
