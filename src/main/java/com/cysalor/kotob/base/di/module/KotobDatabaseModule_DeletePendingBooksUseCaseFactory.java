/*
 * Provides DeletePendingBooksUseCase. The repository provider is read, its value goes into
 * KotobDatabaseModule.deletePendingBooksUseCase, and the returned use case is checked for null
 * before being handed back. get(), provideInstance and the proxy method form a single chain, and
 * create is the way to build the factory itself.
 */
package com.cysalor.kotob.base.di.module;

import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.DeletePendingBooksUseCase;
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.repository.MyBookLibraryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KotobDatabaseModule_DeletePendingBooksUseCaseFactory implements Factory<DeletePendingBooksUseCase> {
  private final KotobDatabaseModule module;

  /**
   * Kept as a provider so the repository is obtained at each get() rather than when the factory is
   * built.
   */
  private final Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider;

  public KotobDatabaseModule_DeletePendingBooksUseCaseFactory(KotobDatabaseModule module,
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    this.module = module;
    this.myBookLibraryRepositoryProvider = myBookLibraryRepositoryProvider;
  }

  @Override
  public DeletePendingBooksUseCase get() {
    return provideInstance(module, myBookLibraryRepositoryProvider);
  }

  public static DeletePendingBooksUseCase provideInstance(KotobDatabaseModule module,
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    return proxyDeletePendingBooksUseCase(module, myBookLibraryRepositoryProvider.get());
  }

  public static KotobDatabaseModule_DeletePendingBooksUseCaseFactory create(
      KotobDatabaseModule module,
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    // create only wraps the constructor; it resolves nothing.
    return new KotobDatabaseModule_DeletePendingBooksUseCaseFactory(module, myBookLibraryRepositoryProvider);
  }

  public static DeletePendingBooksUseCase proxyDeletePendingBooksUseCase(KotobDatabaseModule instance,
      MyBookLibraryRepository myBookLibraryRepository) {
    // Throws NullPointerException with the stated message if deletePendingBooksUseCase returns
    // null.
    return Preconditions.checkNotNull(instance.deletePendingBooksUseCase(myBookLibraryRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
