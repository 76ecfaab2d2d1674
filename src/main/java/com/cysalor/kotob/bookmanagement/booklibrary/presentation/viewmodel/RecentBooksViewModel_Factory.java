/*
 * Builds RecentBooksViewModel from three dependencies: a RecentBooksUseCase, a DownloadUrlUseCase
 * and a GetDownloadedBooksPerUserUseCase. The factory holds one Provider for each, and get
 * forwards all three to provideInstance. provideInstance resolves each provider once per call and
 * passes the results to the constructor in field order, so every get yields a new view model with
 * freshly resolved use cases. create and newRecentBooksViewModel give wiring code two ways in,
 * from providers or from resolved instances.
 */
package com.cysalor.kotob.bookmanagement.booklibrary.presentation.viewmodel;

import com.cysalor.kotob.bookmanagement.basebook.domain.interactors.DownloadUrlUseCase;
import com.cysalor.kotob.bookmanagement.booklibrary.domain.interactor.RecentBooksUseCase;
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.GetDownloadedBooksPerUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentBooksViewModel_Factory implements Factory<RecentBooksViewModel> {
  private final Provider<RecentBooksUseCase> recentBooksUseCaseProvider;

  private final Provider<DownloadUrlUseCase> downloadUrlUseCaseProvider;

  /**
   * This third dependency comes from the mybooklibrary domain package, unlike the other two, which
   * belong to booklibrary and basebook.
   */
  private final Provider<GetDownloadedBooksPerUserUseCase> getDownloadedBooksPerUserUseCaseProvider;

  public RecentBooksViewModel_Factory(Provider<RecentBooksUseCase> recentBooksUseCaseProvider,
      Provider<DownloadUrlUseCase> downloadUrlUseCaseProvider,
      Provider<GetDownloadedBooksPerUserUseCase> getDownloadedBooksPerUserUseCaseProvider) {
    this.recentBooksUseCaseProvider = recentBooksUseCaseProvider;
    this.downloadUrlUseCaseProvider = downloadUrlUseCaseProvider;
    this.getDownloadedBooksPerUserUseCaseProvider = getDownloadedBooksPerUserUseCaseProvider;
  }

  @Override
  public RecentBooksViewModel get() {
    // All three providers are passed unresolved; nothing is fetched until provideInstance calls
    // get on each.
    return provideInstance(recentBooksUseCaseProvider, downloadUrlUseCaseProvider, getDownloadedBooksPerUserUseCaseProvider);
  }

  public static RecentBooksViewModel provideInstance(
      Provider<RecentBooksUseCase> recentBooksUseCaseProvider,
      Provider<DownloadUrlUseCase> downloadUrlUseCaseProvider,
      Provider<GetDownloadedBooksPerUserUseCase> getDownloadedBooksPerUserUseCaseProvider) {
    // Arguments resolve left to right: recent books first, then the download URL, then downloaded
    // books per user. A failure in a later provider still leaves the earlier ones already
    // resolved.
    return new RecentBooksViewModel(recentBooksUseCaseProvider.get(), downloadUrlUseCaseProvider.get(), getDownloadedBooksPerUserUseCaseProvider.get());
  }

  public static RecentBooksViewModel_Factory create(
      Provider<RecentBooksUseCase> recentBooksUseCaseProvider,
      Provider<DownloadUrlUseCase> downloadUrlUseCaseProvider,
      Provider<GetDownloadedBooksPerUserUseCase> getDownloadedBooksPerUserUseCaseProvider) {
    return new RecentBooksViewModel_Factory(recentBooksUseCaseProvider, downloadUrlUseCaseProvider, getDownloadedBooksPerUserUseCaseProvider);
  }

  public static RecentBooksViewModel newRecentBooksViewModel(RecentBooksUseCase recentBooksUseCase,
      DownloadUrlUseCase downloadUrlUseCase, GetDownloadedBooksPerUserUseCase getDownloadedBooksPerUserUseCase) {
    // The constructor takes the three use cases in exactly this order, so adding or reordering
    // parameters means updating this call, provideInstance and create together.
    return new RecentBooksViewModel(recentBooksUseCase, downloadUrlUseCase, getDownloadedBooksPerUserUseCase);
  }
}
