/*
 * Provides a GetUserBooksUSeCase by passing a repository from its provider into the module's
 * getUserBooksUseCase method. get() delegates to provideInstance, which fetches the repository and
 * calls the proxy. The proxy invokes the module and checks the result for null. No value is kept
 * between calls, so each get() reaches the provider and the module again.
 */
package com.cysalor.kotob.base.di.module;

import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.GetUserBooksUSeCase;
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.repository.MyBookLibraryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KotobDatabaseModule_GetUserBooksUseCaseFactory implements Factory<GetUserBooksUSeCase> {
  private final KotobDatabaseModule module;

  /**
   * Queried once per get(); whether it hands back the same repository each time is up to the
   * provider.
   */
  private final Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider;

  public KotobDatabaseModule_GetUserBooksUseCaseFactory(KotobDatabaseModule module,
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    this.module = module;
    this.myBookLibraryRepositoryProvider = myBookLibraryRepositoryProvider;
  }

  @Override
  public GetUserBooksUSeCase get() {
    return provideInstance(module, myBookLibraryRepositoryProvider);
  }

  public static GetUserBooksUSeCase provideInstance(KotobDatabaseModule module,
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    return proxyGetUserBooksUseCase(module, myBookLibraryRepositoryProvider.get());
  }

  public static KotobDatabaseModule_GetUserBooksUseCaseFactory create(KotobDatabaseModule module,
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    return new KotobDatabaseModule_GetUserBooksUseCaseFactory(module, myBookLibraryRepositoryProvider);
  }

  public static GetUserBooksUSeCase proxyGetUserBooksUseCase(KotobDatabaseModule instance,
      MyBookLibraryRepository myBookLibraryRepository) {
    // Turns a null use case from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getUserBooksUseCase(myBookLibraryRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
