/*
 * Supplies AddBookUseCase to the graph. get() resolves a MyBookLibraryRepository from its
 * provider, passes it to KotobDatabaseModule.addABookUseCase and returns the result after a null
 * check. The factory holds only the module and the repository provider, so it does no caching and
 * each call builds through the module again.
 */
package com.cysalor.kotob.base.di.module;

import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.AddBookUseCase;
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.repository.MyBookLibraryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KotobDatabaseModule_AddABookUseCaseFactory implements Factory<AddBookUseCase> {
  private final KotobDatabaseModule module;

  /**
   * Queried on every get(), so the repository's lifetime is set by how this provider is bound.
   */
  private final Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider;

  public KotobDatabaseModule_AddABookUseCaseFactory(KotobDatabaseModule module,
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    this.module = module;
    this.myBookLibraryRepositoryProvider = myBookLibraryRepositoryProvider;
  }

  @Override
  public AddBookUseCase get() {
    return provideInstance(module, myBookLibraryRepositoryProvider);
  }

  public static AddBookUseCase provideInstance(KotobDatabaseModule module,
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    return proxyAddABookUseCase(module, myBookLibraryRepositoryProvider.get());
  }

  public static KotobDatabaseModule_AddABookUseCaseFactory create(KotobDatabaseModule module,
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    return new KotobDatabaseModule_AddABookUseCaseFactory(module, myBookLibraryRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository. It throws NullPointerException with
   * the message below when the module returns null.
   */
  public static AddBookUseCase proxyAddABookUseCase(KotobDatabaseModule instance,
      MyBookLibraryRepository myBookLibraryRepository) {
    return Preconditions.checkNotNull(instance.addABookUseCase(myBookLibraryRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
