/*
 * Supplies GetDownloadedBooksPerUserUseCase objects to the Dagger graph from one held
 * MyBookLibraryRepository provider. Control runs from get() to provideInstance, then to the
 * provider and the constructor. No result is kept, so each request yields a new use case.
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
public final class GetDownloadedBooksPerUserUseCase_Factory implements Factory<GetDownloadedBooksPerUserUseCase> {
  private final Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider;

  // The constructor only stores the provider, so building the factory triggers no repository
  // lookup.
  public GetDownloadedBooksPerUserUseCase_Factory(
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    this.myBookLibraryRepositoryProvider = myBookLibraryRepositoryProvider;
  }

  @Override
  public GetDownloadedBooksPerUserUseCase get() {
    return provideInstance(myBookLibraryRepositoryProvider);
  }

  public static GetDownloadedBooksPerUserUseCase provideInstance(
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    return new GetDownloadedBooksPerUserUseCase(myBookLibraryRepositoryProvider.get());
  }

  public static GetDownloadedBooksPerUserUseCase_Factory create(
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    return new GetDownloadedBooksPerUserUseCase_Factory(myBookLibraryRepositoryProvider);
  }

  // Takes the repository as a plain argument, letting callers construct the use case without a
  // provider.
  public static GetDownloadedBooksPerUserUseCase newGetDownloadedBooksPerUserUseCase(
      MyBookLibraryRepository myBookLibraryRepository) {
    return new GetDownloadedBooksPerUserUseCase(myBookLibraryRepository);
  }
}
