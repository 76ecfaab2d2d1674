/*
 * Builds DeleteUserBooksUseCase instances on demand, fetching a MyBookLibraryRepository from the
 * injected provider each time. get() routes through the static provideInstance, so the instance
 * path and static callers construct the use case the same way.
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
public final class DeleteUserBooksUseCase_Factory implements Factory<DeleteUserBooksUseCase> {
  // Set once in the constructor and never replaced; it is the only dependency this factory needs.
  private final Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider;

  public DeleteUserBooksUseCase_Factory(
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    this.myBookLibraryRepositoryProvider = myBookLibraryRepositoryProvider;
  }

  @Override
  public DeleteUserBooksUseCase get() {
    return provideInstance(myBookLibraryRepositoryProvider);
  }

  public static DeleteUserBooksUseCase provideInstance(
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    return new DeleteUserBooksUseCase(myBookLibraryRepositoryProvider.get());
  }

  public static DeleteUserBooksUseCase_Factory create(
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    return new DeleteUserBooksUseCase_Factory(myBookLibraryRepositoryProvider);
  }

  // Lets a caller that already holds a repository construct the use case without going through any
  // provider.
  public static DeleteUserBooksUseCase newDeleteUserBooksUseCase(
      MyBookLibraryRepository myBookLibraryRepository) {
    return new DeleteUserBooksUseCase(myBookLibraryRepository);
  }
}
