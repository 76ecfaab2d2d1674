/*
 * Constructs MostDownloadedBooksViewModel from a MostDownloadedBooksUseCase and a
 * DownloadUrlUseCase. get hands both providers to provideInstance, which resolves one instance
 * from each and passes them to the constructor, so every call yields a new view model. create
 * builds the factory from the two providers. newMostDownloadedBooksViewModel builds the view model
 * directly when both use cases are already resolved.
 */
package com.cysalor.kotob.bookmanagement.booklibrary.presentation.viewmodel;

import com.cysalor.kotob.bookmanagement.basebook.domain.interactors.DownloadUrlUseCase;
import com.cysalor.kotob.bookmanagement.booklibrary.domain.interactor.MostDownloadedBooksUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MostDownloadedBooksViewModel_Factory implements Factory<MostDownloadedBooksViewModel> {
  private final Provider<MostDownloadedBooksUseCase> mostDownloadedBooksUseCaseProvider;

  private final Provider<DownloadUrlUseCase> downloadUrlUseCaseProvider;

  public MostDownloadedBooksViewModel_Factory(
      Provider<MostDownloadedBooksUseCase> mostDownloadedBooksUseCaseProvider,
      Provider<DownloadUrlUseCase> downloadUrlUseCaseProvider) {
    this.mostDownloadedBooksUseCaseProvider = mostDownloadedBooksUseCaseProvider;
    this.downloadUrlUseCaseProvider = downloadUrlUseCaseProvider;
  }

  @Override
  public MostDownloadedBooksViewModel get() {
    // No instance is cached here; any reuse of the view model has to come from whatever holds this
    // factory.
    return provideInstance(mostDownloadedBooksUseCaseProvider, downloadUrlUseCaseProvider);
  }

  public static MostDownloadedBooksViewModel provideInstance(
      Provider<MostDownloadedBooksUseCase> mostDownloadedBooksUseCaseProvider,
      Provider<DownloadUrlUseCase> downloadUrlUseCaseProvider) {
    // Java evaluates arguments left to right, so the most-downloaded use case is resolved before
    // the download URL use case. If either provider throws, no view model is created.
    return new MostDownloadedBooksViewModel(mostDownloadedBooksUseCaseProvider.get(), downloadUrlUseCaseProvider.get());
  }

  public static MostDownloadedBooksViewModel_Factory create(
      Provider<MostDownloadedBooksUseCase> mostDownloadedBooksUseCaseProvider,
      Provider<DownloadUrlUseCase> downloadUrlUseCaseProvider) {
    return new MostDownloadedBooksViewModel_Factory(mostDownloadedBooksUseCaseProvider, downloadUrlUseCaseProvider);
  }

  public static MostDownloadedBooksViewModel newMostDownloadedBooksViewModel(
      MostDownloadedBooksUseCase mostDownloadedBooksUseCase, DownloadUrlUseCase downloadUrlUseCase) {
    // Argument order must match the view model's constructor, use case first and download URL use
    // case second.
    return new MostDownloadedBooksViewModel(mostDownloadedBooksUseCase, downloadUrlUseCase);
  }
}
