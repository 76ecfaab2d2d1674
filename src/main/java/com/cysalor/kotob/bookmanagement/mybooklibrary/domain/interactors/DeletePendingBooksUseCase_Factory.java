/*
 * Produces DeletePendingBooksUseCase objects for the Dagger graph by pairing the use case's
 * constructor with a stored MyBookLibraryRepository provider. The factory keeps no instance of its
 * own; get() and provideInstance build a fresh one on every call.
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
public final class DeletePendingBooksUseCase_Factory implements Factory<DeletePendingBooksUseCase> {
  private final Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider;

  public DeletePendingBooksUseCase_Factory(
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    this.myBookLibraryRepositoryProvider = myBookLibraryRepositoryProvider;
  }

  @Override
  public DeletePendingBooksUseCase get() {
    return provideInstance(myBookLibraryRepositoryProvider);
  }

  public static DeletePendingBooksUseCase provideInstance(
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    return new DeletePendingBooksUseCase(myBookLibraryRepositoryProvider.get());
  }

  // Wiring code obtains the factory here. The provider is only saved, and the repository is first
  // requested when get() is called.
  public static DeletePendingBooksUseCase_Factory create(
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    return new DeletePendingBooksUseCase_Factory(myBookLibraryRepositoryProvider);
  }

  // Takes a ready repository, so no provider lookup happens.
  public static DeletePendingBooksUseCase newDeletePendingBooksUseCase(
      MyBookLibraryRepository myBookLibraryRepository) {
    return new DeletePendingBooksUseCase(myBookLibraryRepository);
  }
}
