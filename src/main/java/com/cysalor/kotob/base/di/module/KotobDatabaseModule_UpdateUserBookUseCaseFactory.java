/*
 * Supplies an UpdateUserBookUseCase built by the module's updateUserBookUseCase method around a
 * MyBookLibraryRepository. Each get() calls provideInstance, which draws the repository from its
 * provider and hands it to the proxy. The proxy invokes the module and throws if the module
 * returns null. Nothing produced is cached, so repeated calls repeat both steps.
 */
package com.cysalor.kotob.base.di.module;

import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.UpdateUserBookUseCase;
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.repository.MyBookLibraryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KotobDatabaseModule_UpdateUserBookUseCaseFactory implements Factory<UpdateUserBookUseCase> {
  private final KotobDatabaseModule module;

  /**
   * Source of the repository argument; it is not called until get() or provideInstance runs.
   */
  private final Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider;

  public KotobDatabaseModule_UpdateUserBookUseCaseFactory(KotobDatabaseModule module,
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    this.module = module;
    this.myBookLibraryRepositoryProvider = myBookLibraryRepositoryProvider;
  }

  @Override
  public UpdateUserBookUseCase get() {
    return provideInstance(module, myBookLibraryRepositoryProvider);
  }

  public static UpdateUserBookUseCase provideInstance(KotobDatabaseModule module,
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    return proxyUpdateUserBookUseCase(module, myBookLibraryRepositoryProvider.get());
  }

  public static KotobDatabaseModule_UpdateUserBookUseCaseFactory create(KotobDatabaseModule module,
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    return new KotobDatabaseModule_UpdateUserBookUseCaseFactory(module, myBookLibraryRepositoryProvider);
  }

  public static UpdateUserBookUseCase proxyUpdateUserBookUseCase(KotobDatabaseModule instance,
      MyBookLibraryRepository myBookLibraryRepository) {
    // A null result is never returned; Preconditions throws a NullPointerException with this
    // message instead.
    return Preconditions.checkNotNull(instance.updateUserBookUseCase(myBookLibraryRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
