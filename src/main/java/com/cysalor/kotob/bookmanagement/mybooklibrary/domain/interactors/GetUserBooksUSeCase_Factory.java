/*
 * Provides GetUserBooksUSeCase objects to Dagger by calling the use case's constructor with a
 * repository taken from the saved provider. Each get() call builds a separate instance; the
 * factory keeps none between calls.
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
public final class GetUserBooksUSeCase_Factory implements Factory<GetUserBooksUSeCase> {
  private final Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider;

  public GetUserBooksUSeCase_Factory(
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    this.myBookLibraryRepositoryProvider = myBookLibraryRepositoryProvider;
  }

  @Override
  public GetUserBooksUSeCase get() {
    return provideInstance(myBookLibraryRepositoryProvider);
  }

  public static GetUserBooksUSeCase provideInstance(
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    // The repository is requested at this point, not when the factory is made, so the provider's
    // scope decides whether use cases share one repository.
    return new GetUserBooksUSeCase(myBookLibraryRepositoryProvider.get());
  }

  public static GetUserBooksUSeCase_Factory create(
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    return new GetUserBooksUSeCase_Factory(myBookLibraryRepositoryProvider);
  }

  // Bypasses the provider when a repository is already at hand.
  public static GetUserBooksUSeCase newGetUserBooksUSeCase(
      MyBookLibraryRepository myBookLibraryRepository) {
    return new GetUserBooksUSeCase(myBookLibraryRepository);
  }
}
