/*
 * Supplies AddBookForUser objects to the Dagger graph, each built around the
 * MyBookLibraryRepository that the stored provider returns. The factory caches nothing: every
 * get() call asks the provider again and constructs a new instance.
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
public final class AddBookForUser_Factory implements Factory<AddBookForUser> {
  private final Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider;

  public AddBookForUser_Factory(
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    this.myBookLibraryRepositoryProvider = myBookLibraryRepositoryProvider;
  }

  @Override
  public AddBookForUser get() {
    return provideInstance(myBookLibraryRepositoryProvider);
  }

  public static AddBookForUser provideInstance(
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    return new AddBookForUser(myBookLibraryRepositoryProvider.get());
  }

  // create only stores the provider; the repository is not requested until get() runs.
  public static AddBookForUser_Factory create(
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    return new AddBookForUser_Factory(myBookLibraryRepositoryProvider);
  }

  // Builds directly from a repository the caller already holds, bypassing any provider.
  public static AddBookForUser newAddBookForUser(MyBookLibraryRepository myBookLibraryRepository) {
    return new AddBookForUser(myBookLibraryRepository);
  }
}
