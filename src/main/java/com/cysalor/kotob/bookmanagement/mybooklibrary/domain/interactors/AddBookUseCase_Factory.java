/*
 * Creates AddBookUseCase instances for Dagger from a MyBookLibraryRepository provider held for the
 * factory's lifetime. No instance is cached, so every get() yields a new use case wired to
 * whatever repository the provider hands back at that moment.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors;

import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.repository.MyBookLibraryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddBookUseCase_Factory implements Factory<AddBookUseCase> {
  private final Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider;

  public AddBookUseCase_Factory(Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    this.myBookLibraryRepositoryProvider = myBookLibraryRepositoryProvider;
  }

  @Override
  public AddBookUseCase get() {
    return provideInstance(myBookLibraryRepositoryProvider);
  }

  public static AddBookUseCase provideInstance(
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    // The provider is consulted on each call, so whether the repository is shared between use
    // cases depends on how that provider is scoped.
    return new AddBookUseCase(myBookLibraryRepositoryProvider.get());
  }

  public static AddBookUseCase_Factory create(
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    return new AddBookUseCase_Factory(myBookLibraryRepositoryProvider);
  }

  public static AddBookUseCase newAddBookUseCase(MyBookLibraryRepository myBookLibraryRepository) {
    return new AddBookUseCase(myBookLibraryRepository);
  }
}
