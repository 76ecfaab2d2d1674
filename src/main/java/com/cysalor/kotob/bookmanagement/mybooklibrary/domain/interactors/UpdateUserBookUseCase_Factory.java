/*
 * Supplies UpdateUserBookUseCase objects to the Dagger graph, wiring each with the
 * MyBookLibraryRepository that the stored provider yields. Requests flow from get() to
 * provideInstance to the provider, and no instance is reused, so every call returns a new use
 * case.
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
public final class UpdateUserBookUseCase_Factory implements Factory<UpdateUserBookUseCase> {
  // The single dependency, fixed at construction.
  private final Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider;

  public UpdateUserBookUseCase_Factory(
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    this.myBookLibraryRepositoryProvider = myBookLibraryRepositoryProvider;
  }

  @Override
  public UpdateUserBookUseCase get() {
    return provideInstance(myBookLibraryRepositoryProvider);
  }

  public static UpdateUserBookUseCase provideInstance(
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    return new UpdateUserBookUseCase(myBookLibraryRepositoryProvider.get());
  }

  // Only wraps the provider; nothing is fetched until get() runs.
  public static UpdateUserBookUseCase_Factory create(
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    return new UpdateUserBookUseCase_Factory(myBookLibraryRepositoryProvider);
  }

  // Constructs from an existing repository, with no provider lookup.
  public static UpdateUserBookUseCase newUpdateUserBookUseCase(
      MyBookLibraryRepository myBookLibraryRepository) {
    return new UpdateUserBookUseCase(myBookLibraryRepository);
  }
}
