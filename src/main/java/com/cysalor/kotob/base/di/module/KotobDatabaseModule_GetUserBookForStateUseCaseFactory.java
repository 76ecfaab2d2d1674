/*
 * Hands out a GetUserBookForStateUseCase made by the module's getUserBookForStateUseCase method
 * from a MyBookLibraryRepository. Each time get() is called, provideInstance queries the provider
 * for the repository. The proxy then invokes the module and throws if it returns null. The module
 * and provider are stored once in final fields, either by the constructor or by the static create
 * method that calls it.
 */
package com.cysalor.kotob.base.di.module;

import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.GetUserBookForStateUseCase;
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.repository.MyBookLibraryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KotobDatabaseModule_GetUserBookForStateUseCaseFactory implements Factory<GetUserBookForStateUseCase> {
  private final KotobDatabaseModule module;

  private final Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider;

  public KotobDatabaseModule_GetUserBookForStateUseCaseFactory(KotobDatabaseModule module,
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    this.module = module;
    this.myBookLibraryRepositoryProvider = myBookLibraryRepositoryProvider;
  }

  @Override
  public GetUserBookForStateUseCase get() {
    return provideInstance(module, myBookLibraryRepositoryProvider);
  }

  public static GetUserBookForStateUseCase provideInstance(KotobDatabaseModule module,
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    return proxyGetUserBookForStateUseCase(module, myBookLibraryRepositoryProvider.get());
  }

  public static KotobDatabaseModule_GetUserBookForStateUseCaseFactory create(
      KotobDatabaseModule module,
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    // Gives the same result as calling the constructor, offered as a static entry point.
    return new KotobDatabaseModule_GetUserBookForStateUseCaseFactory(module, myBookLibraryRepositoryProvider);
  }

  public static GetUserBookForStateUseCase proxyGetUserBookForStateUseCase(KotobDatabaseModule instance,
      MyBookLibraryRepository myBookLibraryRepository) {
    // A null from the module is not passed on; it becomes a NullPointerException carrying this
    // text.
    return Preconditions.checkNotNull(instance.getUserBookForStateUseCase(myBookLibraryRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
