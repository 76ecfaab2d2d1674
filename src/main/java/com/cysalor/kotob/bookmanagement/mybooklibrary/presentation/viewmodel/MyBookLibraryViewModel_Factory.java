/*
 * Supplies MyBookLibraryViewModel objects built from three lookup use cases. A factory instance
 * holds one provider per use case, and get forwards them to provideInstance, which resolves each
 * provider and calls the view model constructor. create and newMyBookLibraryViewModel are the
 * static entry points: the first obtains a factory from providers, and the second builds a view
 * model from values already in hand.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.presentation.viewmodel;

import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.GetBookByIdUseCase;
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.GetDownloadedBooksPerUserUseCase;
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.GetUserBookForStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyBookLibraryViewModel_Factory implements Factory<MyBookLibraryViewModel> {
  private final Provider<GetBookByIdUseCase> getBookByIdUseCaseProvider;

  private final Provider<GetUserBookForStateUseCase> getUserBookForStateUseCaseProvider;

  private final Provider<GetDownloadedBooksPerUserUseCase> getDownloadedBooksPerUserUseCaseProvider;

  /**
   * Only keeps the providers; nothing is resolved until get is called.
   */
  public MyBookLibraryViewModel_Factory(
      Provider<GetBookByIdUseCase> getBookByIdUseCaseProvider,
      Provider<GetUserBookForStateUseCase> getUserBookForStateUseCaseProvider,
      Provider<GetDownloadedBooksPerUserUseCase> getDownloadedBooksPerUserUseCaseProvider) {
    this.getBookByIdUseCaseProvider = getBookByIdUseCaseProvider;
    this.getUserBookForStateUseCaseProvider = getUserBookForStateUseCaseProvider;
    this.getDownloadedBooksPerUserUseCaseProvider = getDownloadedBooksPerUserUseCaseProvider;
  }

  /**
   * Resolves the three providers again on every call, and provideInstance always uses new, so
   * repeated calls produce separate view model objects.
   */
  @Override
  public MyBookLibraryViewModel get() {
    return provideInstance(getBookByIdUseCaseProvider, getUserBookForStateUseCaseProvider, getDownloadedBooksPerUserUseCaseProvider);
  }

  /**
   * Providers are read in this order: book by id, user book for state, downloaded books per user.
   * An exception from one stops the rest, and the constructor is not reached.
   */
  public static MyBookLibraryViewModel provideInstance(
      Provider<GetBookByIdUseCase> getBookByIdUseCaseProvider,
      Provider<GetUserBookForStateUseCase> getUserBookForStateUseCaseProvider,
      Provider<GetDownloadedBooksPerUserUseCase> getDownloadedBooksPerUserUseCaseProvider) {
    return new MyBookLibraryViewModel(getBookByIdUseCaseProvider.get(), getUserBookForStateUseCaseProvider.get(), getDownloadedBooksPerUserUseCaseProvider.get());
  }

  public static MyBookLibraryViewModel_Factory create(
      Provider<GetBookByIdUseCase> getBookByIdUseCaseProvider,
      Provider<GetUserBookForStateUseCase> getUserBookForStateUseCaseProvider,
      Provider<GetDownloadedBooksPerUserUseCase> getDownloadedBooksPerUserUseCaseProvider) {
    return new MyBookLibraryViewModel_Factory(getBookByIdUseCaseProvider, getUserBookForStateUseCaseProvider, getDownloadedBooksPerUserUseCaseProvider);
  }

  /**
   * Performs the same construction as provideInstance, without the provider step.
   */
  public static MyBookLibraryViewModel newMyBookLibraryViewModel(
      GetBookByIdUseCase getBookByIdUseCase, GetUserBookForStateUseCase getUserBookForStateUseCase,
      GetDownloadedBooksPerUserUseCase getDownloadedBooksPerUserUseCase) {
    return new MyBookLibraryViewModel(getBookByIdUseCase, getUserBookForStateUseCase, getDownloadedBooksPerUserUseCase);
  }
}
