/*
 * Builds a GetDownloadUrlViewModel for Dagger by taking a DownloadUrlUseCase from the stored
 * provider and passing it to the view model constructor. create wraps a provider in a reusable
 * factory, and newGetDownloadUrlViewModel takes a use case the caller already holds.
 */
package com.cysalor.kotob.bookmanagement.bookcategory.presentation.viewmodel;

import com.cysalor.kotob.bookmanagement.basebook.domain.interactors.DownloadUrlUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDownloadUrlViewModel_Factory implements Factory<GetDownloadUrlViewModel> {
  private final Provider<DownloadUrlUseCase> downloadUrlUseCaseProvider;

  public GetDownloadUrlViewModel_Factory(Provider<DownloadUrlUseCase> downloadUrlUseCaseProvider) {
    this.downloadUrlUseCaseProvider = downloadUrlUseCaseProvider;
  }

  @Override
  public GetDownloadUrlViewModel get() {
    // Every get call builds a new view model and asks the provider again, so whether view models
    // share one use case depends on how that provider is scoped.
    return provideInstance(downloadUrlUseCaseProvider);
  }

  public static GetDownloadUrlViewModel provideInstance(
      Provider<DownloadUrlUseCase> downloadUrlUseCaseProvider) {
    return new GetDownloadUrlViewModel(downloadUrlUseCaseProvider.get());
  }

  public static GetDownloadUrlViewModel_Factory create(
      Provider<DownloadUrlUseCase> downloadUrlUseCaseProvider) {
    return new GetDownloadUrlViewModel_Factory(downloadUrlUseCaseProvider);
  }

  public static GetDownloadUrlViewModel newGetDownloadUrlViewModel(
      DownloadUrlUseCase downloadUrlUseCase) {
    return new GetDownloadUrlViewModel(downloadUrlUseCase);
  }
}
