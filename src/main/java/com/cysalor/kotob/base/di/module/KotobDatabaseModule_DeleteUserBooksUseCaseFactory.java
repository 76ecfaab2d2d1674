/*
 * Provides DeleteUserBooksUseCase by resolving a MyBookLibraryRepository and passing it to
 * KotobDatabaseModule.deleteUserBooksUseCase, with a null check on the way out. Building the
 * factory resolves nothing; the repository is requested only when get() or provideInstance runs.
 */
package com.cysalor.kotob.base.di.module;

import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.DeleteUserBooksUseCase;
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.repository.MyBookLibraryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KotobDatabaseModule_DeleteUserBooksUseCaseFactory implements Factory<DeleteUserBooksUseCase> {
  private final KotobDatabaseModule module;

  /**
   * Source of the repository, queried once per get() call.
   */
  private final Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider;

  public KotobDatabaseModule_DeleteUserBooksUseCaseFactory(KotobDatabaseModule module,
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    this.module = module;
    this.myBookLibraryRepositoryProvider = myBookLibraryRepositoryProvider;
  }

  @Override
  public DeleteUserBooksUseCase get() {
    return provideInstance(module, myBookLibraryRepositoryProvider);
  }

  public static DeleteUserBooksUseCase provideInstance(KotobDatabaseModule module,
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    // With an unscoped repository provider, two calls here would give use cases backed by
    // different repository objects.
    return proxyDeleteUserBooksUseCase(module, myBookLibraryRepositoryProvider.get());
  }

  public static KotobDatabaseModule_DeleteUserBooksUseCaseFactory create(KotobDatabaseModule module,
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    return new KotobDatabaseModule_DeleteUserBooksUseCaseFactory(module, myBookLibraryRepositoryProvider);
  }

  public static DeleteUserBooksUseCase proxyDeleteUserBooksUseCase(KotobDatabaseModule instance,
      MyBookLibraryRepository myBookLibraryRepository) {
    // A null use case from the module is rejected with NullPointerException.
    return Preconditions.checkNotNull(instance.deleteUserBooksUseCase(myBookLibraryRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
