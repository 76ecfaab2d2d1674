/*
 * Creates BookActionsViewModel instances from six use-case dependencies. The factory keeps one
 * provider per dependency, and get hands them to the static provideInstance, which asks each
 * provider for a value and passes the six results to the view model constructor. create wraps a
 * set of providers in a new factory, while newBookActionsViewModel builds a view model from
 * objects the caller already holds, with no providers involved.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.presentation.viewmodel;

import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.AddBookForUser;
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.AddBookUseCase;
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.DeletePendingBooksUseCase;
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.DeleteUserBooksUseCase;
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.GetUserBookForStateUseCase;
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.UpdateUserBookUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory so a container can call get whenever it needs a view model; the six provider
 * fields are fixed at construction and never reassigned.
 */
public final class BookActionsViewModel_Factory implements Factory<BookActionsViewModel> {
  private final Provider<AddBookUseCase> addBookUseCaseProvider;

  private final Provider<AddBookForUser> addBookForUserProvider;

  private final Provider<DeleteUserBooksUseCase> deleteUserBooksUseCaseProvider;

  private final Provider<UpdateUserBookUseCase> updateUserBookUseCaseProvider;

  private final Provider<DeletePendingBooksUseCase> deletePendingBooksUseCaseProvider;

  private final Provider<GetUserBookForStateUseCase> getUserBookForStateUseCaseProvider;

  /**
   * Only stores the providers and does not call them, so no use case is resolved until get runs.
   */
  public BookActionsViewModel_Factory(Provider<AddBookUseCase> addBookUseCaseProvider,
      Provider<AddBookForUser> addBookForUserProvider,
      Provider<DeleteUserBooksUseCase> deleteUserBooksUseCaseProvider,
      Provider<UpdateUserBookUseCase> updateUserBookUseCaseProvider,
      Provider<DeletePendingBooksUseCase> deletePendingBooksUseCaseProvider,
      Provider<GetUserBookForStateUseCase> getUserBookForStateUseCaseProvider) {
    this.addBookUseCaseProvider = addBookUseCaseProvider;
    this.addBookForUserProvider = addBookForUserProvider;
    this.deleteUserBooksUseCaseProvider = deleteUserBooksUseCaseProvider;
    this.updateUserBookUseCaseProvider = updateUserBookUseCaseProvider;
    this.deletePendingBooksUseCaseProvider = deletePendingBooksUseCaseProvider;
    this.getUserBookForStateUseCaseProvider = getUserBookForStateUseCaseProvider;
  }

  /**
   * Each call to get goes back to all six providers, so whether two view models share a use case
   * depends only on what those providers return.
   */
  @Override
  public BookActionsViewModel get() {
    return provideInstance(addBookUseCaseProvider, addBookForUserProvider, deleteUserBooksUseCaseProvider, updateUserBookUseCaseProvider, deletePendingBooksUseCaseProvider, getUserBookForStateUseCaseProvider);
  }

  /**
   * Reads the providers in argument order, from addBookUseCaseProvider to
   * getUserBookForStateUseCaseProvider; if any get throws, the later providers are not read and no
   * view model is created.
   */
  public static BookActionsViewModel provideInstance(
      Provider<AddBookUseCase> addBookUseCaseProvider,
      Provider<AddBookForUser> addBookForUserProvider,
      Provider<DeleteUserBooksUseCase> deleteUserBooksUseCaseProvider,
      Provider<UpdateUserBookUseCase> updateUserBookUseCaseProvider,
      Provider<DeletePendingBooksUseCase> deletePendingBooksUseCaseProvider,
      Provider<GetUserBookForStateUseCase> getUserBookForStateUseCaseProvider) {
    return new BookActionsViewModel(addBookUseCaseProvider.get(), addBookForUserProvider.get(), deleteUserBooksUseCaseProvider.get(), updateUserBookUseCaseProvider.get(), deletePendingBooksUseCaseProvider.get(), getUserBookForStateUseCaseProvider.get());
  }

  /**
   * Gives the same result as calling the public constructor: a new factory on each call, with none
   * of the providers touched.
   */
  public static BookActionsViewModel_Factory create(
      Provider<AddBookUseCase> addBookUseCaseProvider,
      Provider<AddBookForUser> addBookForUserProvider,
      Provider<DeleteUserBooksUseCase> deleteUserBooksUseCaseProvider,
      Provider<UpdateUserBookUseCase> updateUserBookUseCaseProvider,
      Provider<DeletePendingBooksUseCase> deletePendingBooksUseCaseProvider,
      Provider<GetUserBookForStateUseCase> getUserBookForStateUseCaseProvider) {
    return new BookActionsViewModel_Factory(addBookUseCaseProvider, addBookForUserProvider, deleteUserBooksUseCaseProvider, updateUserBookUseCaseProvider, deletePendingBooksUseCaseProvider, getUserBookForStateUseCaseProvider);
  }

  /**
   * Builds the view model straight from use cases that are already resolved, matching what
   * provideInstance produces once each provider's value is known.
   */
  public static BookActionsViewModel newBookActionsViewModel(AddBookUseCase addBookUseCase,
      AddBookForUser addBookForUser, DeleteUserBooksUseCase deleteUserBooksUseCase,
      UpdateUserBookUseCase updateUserBookUseCase,
      DeletePendingBooksUseCase deletePendingBooksUseCase,
      GetUserBookForStateUseCase getUserBookForStateUseCase) {
    return new BookActionsViewModel(addBookUseCase, addBookForUser, deleteUserBooksUseCase, updateUserBookUseCase, deletePendingBooksUseCase, getUserBookForStateUseCase);
  }
}
