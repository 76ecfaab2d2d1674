/*
 * Assembles a RelatedBooksViewModel from four use cases, each held behind its own provider. get
 * forwards all four providers to provideInstance, which reads each one once and passes the results
 * by position to the view model constructor. create builds the factory from the providers, and
 * newRelatedBooksViewModel takes ready-made instances.
 */
package com.cysalor.kotob.bookmanagement.bookdetails.presentation.viewmodel;

import com.cysalor.kotob.bookmanagement.basebook.domain.interactors.DownloadUrlUseCase;
import com.cysalor.kotob.bookmanagement.bookdetails.domain.interactors.GetRelatedBooksUseCase;
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.GetUserBookForStateUseCase;
import com.cysalor.kotob.usermanagmet.domain.interactors.GetLoggedInUserDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelatedBooksViewModel_Factory implements Factory<RelatedBooksViewModel> {
  private final Provider<GetRelatedBooksUseCase> getRelatedBooksUseCaseProvider;

  private final Provider<GetLoggedInUserDataUseCase> getLoggedInUserDataUseCaseProvider;

  private final Provider<GetUserBookForStateUseCase> getUserBookForStateUseCaseProvider;

  private final Provider<DownloadUrlUseCase> downloadUrlUseCaseProvider;

  public RelatedBooksViewModel_Factory(
      Provider<GetRelatedBooksUseCase> getRelatedBooksUseCaseProvider,
      Provider<GetLoggedInUserDataUseCase> getLoggedInUserDataUseCaseProvider,
      Provider<GetUserBookForStateUseCase> getUserBookForStateUseCaseProvider,
      Provider<DownloadUrlUseCase> downloadUrlUseCaseProvider) {
    this.getRelatedBooksUseCaseProvider = getRelatedBooksUseCaseProvider;
    this.getLoggedInUserDataUseCaseProvider = getLoggedInUserDataUseCaseProvider;
    this.getUserBookForStateUseCaseProvider = getUserBookForStateUseCaseProvider;
    this.downloadUrlUseCaseProvider = downloadUrlUseCaseProvider;
  }

  @Override
  public RelatedBooksViewModel get() {
    // The factory keeps no state beyond its four providers, so get can be called repeatedly, and
    // each call constructs a new RelatedBooksViewModel.
    return provideInstance(getRelatedBooksUseCaseProvider, getLoggedInUserDataUseCaseProvider, getUserBookForStateUseCaseProvider, downloadUrlUseCaseProvider);
  }

  public static RelatedBooksViewModel provideInstance(
      Provider<GetRelatedBooksUseCase> getRelatedBooksUseCaseProvider,
      Provider<GetLoggedInUserDataUseCase> getLoggedInUserDataUseCaseProvider,
      Provider<GetUserBookForStateUseCase> getUserBookForStateUseCaseProvider,
      Provider<DownloadUrlUseCase> downloadUrlUseCaseProvider) {
    // Java evaluates arguments left to right, so the related-books use case is resolved first and
    // the download URL use case last. The arguments are positional, so reordering the parameters
    // of the RelatedBooksViewModel constructor requires matching changes here and in
    // newRelatedBooksViewModel.
    return new RelatedBooksViewModel(getRelatedBooksUseCaseProvider.get(), getLoggedInUserDataUseCaseProvider.get(), getUserBookForStateUseCaseProvider.get(), downloadUrlUseCaseProvider.get());
  }

  public static RelatedBooksViewModel_Factory create(
      Provider<GetRelatedBooksUseCase> getRelatedBooksUseCaseProvider,
      Provider<GetLoggedInUserDataUseCase> getLoggedInUserDataUseCaseProvider,
      Provider<GetUserBookForStateUseCase> getUserBookForStateUseCaseProvider,
      Provider<DownloadUrlUseCase> downloadUrlUseCaseProvider) {
    return new RelatedBooksViewModel_Factory(getRelatedBooksUseCaseProvider, getLoggedInUserDataUseCaseProvider, getUserBookForStateUseCaseProvider, downloadUrlUseCaseProvider);
  }

  /**
   * This path bypasses the providers, so no lazy resolution or scoping applies, and no null check
   * is made on the use cases passed in.
   */
  public static RelatedBooksViewModel newRelatedBooksViewModel(
      GetRelatedBooksUseCase getRelatedBooksUseCase, GetLoggedInUserDataUseCase getLoggedInUserDataUseCase,
      GetUserBookForStateUseCase getUserBookForStateUseCase,
      DownloadUrlUseCase downloadUrlUseCase) {
    return new RelatedBooksViewModel(getRelatedBooksUseCase, getLoggedInUserDataUseCase, getUserBookForStateUseCase, downloadUrlUseCase);
  }
}
