/*
 * Creates GetUserBookForStateUseCase instances for Dagger, passing each one the repository its
 * stored provider returns. The factory holds only that provider, never a built use case, so every
 * get() call makes a new object.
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
public final class GetUserBookForStateUseCase_Factory implements Factory<GetUserBookForStateUseCase> {
  private final Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider;

  public GetUserBookForStateUseCase_Factory(
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    this.myBookLibraryRepositoryProvider = myBookLibraryRepositoryProvider;
  }

  @Override
  public GetUserBookForStateUseCase get() {
    // Shares the static provideInstance path so instance and static callers construct the object
    // identically.
    return provideInstance(myBookLibraryRepositoryProvider);
  }

  public static GetUserBookForStateUseCase provideInstance(
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    return new GetUserBookForStateUseCase(myBookLibraryRepositoryProvider.get());
  }

  public static GetUserBookForStateUseCase_Factory create(
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    // Returns a new factory on each call. Two factories made from the same provider behave the
    // same because neither holds state beyond that provider.
    return new GetUserBookForStateUseCase_Factory(myBookLibraryRepositoryProvider);
  }

  public static GetUserBookForStateUseCase newGetUserBookForStateUseCase(
      MyBookLibraryRepository myBookLibraryRepository) {
    return new GetUserBookForStateUseCase(myBookLibraryRepository);
  }
}
