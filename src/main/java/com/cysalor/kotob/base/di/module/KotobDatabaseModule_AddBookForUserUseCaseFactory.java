/*
 * Supplies AddBookForUser by fetching a MyBookLibraryRepository and handing it to
 * KotobDatabaseModule.addBookForUserUseCase; the module's result is returned once it passes a null
 * check. It shares the repository binding with the other KotobDatabaseModule use-case factories,
 * each of which takes a Provider<MyBookLibraryRepository>.
 */
package com.cysalor.kotob.base.di.module;

import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.AddBookForUser;
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.repository.MyBookLibraryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KotobDatabaseModule_AddBookForUserUseCaseFactory implements Factory<AddBookForUser> {
  private final KotobDatabaseModule module;

  private final Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider;

  public KotobDatabaseModule_AddBookForUserUseCaseFactory(KotobDatabaseModule module,
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    this.module = module;
    this.myBookLibraryRepositoryProvider = myBookLibraryRepositoryProvider;
  }

  @Override
  public AddBookForUser get() {
    return provideInstance(module, myBookLibraryRepositoryProvider);
  }

  public static AddBookForUser provideInstance(KotobDatabaseModule module,
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    // The repository is resolved before the module method runs, so a failure in the repository
    // provider surfaces here before any use case is built.
    return proxyAddBookForUserUseCase(module, myBookLibraryRepositoryProvider.get());
  }

  public static KotobDatabaseModule_AddBookForUserUseCaseFactory create(KotobDatabaseModule module,
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    return new KotobDatabaseModule_AddBookForUserUseCaseFactory(module, myBookLibraryRepositoryProvider);
  }

  public static AddBookForUser proxyAddBookForUserUseCase(KotobDatabaseModule instance,
      MyBookLibraryRepository myBookLibraryRepository) {
    // A null from the module becomes a NullPointerException instead of a null binding.
    return Preconditions.checkNotNull(instance.addBookForUserUseCase(myBookLibraryRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
