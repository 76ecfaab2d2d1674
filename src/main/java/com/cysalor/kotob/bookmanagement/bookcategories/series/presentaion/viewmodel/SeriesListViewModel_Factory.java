/*
 * Assembles SeriesListViewModel from two providers, one for SeriesListUseCase and one for
 * CategoryListUseCase. The factory only keeps the providers. Each get call fetches one value from
 * each and passes them to a new view model, so repeated calls never return the same view model
 * from here.
 */
package com.cysalor.kotob.bookmanagement.bookcategories.series.presentaion.viewmodel;

import com.cysalor.kotob.bookmanagement.bookcategories.series.domain.interactor.CategoryListUseCase;
import com.cysalor.kotob.bookmanagement.bookcategories.series.domain.interactor.SeriesListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesListViewModel_Factory implements Factory<SeriesListViewModel> {
  private final Provider<SeriesListUseCase> seriesListUseCaseProvider;

  private final Provider<CategoryListUseCase> categoryListUseCaseProvider;

  public SeriesListViewModel_Factory(Provider<SeriesListUseCase> seriesListUseCaseProvider,
      Provider<CategoryListUseCase> categoryListUseCaseProvider) {
    this.seriesListUseCaseProvider = seriesListUseCaseProvider;
    this.categoryListUseCaseProvider = categoryListUseCaseProvider;
  }

  @Override
  public SeriesListViewModel get() {
    return provideInstance(seriesListUseCaseProvider, categoryListUseCaseProvider);
  }

  public static SeriesListViewModel provideInstance(
      Provider<SeriesListUseCase> seriesListUseCaseProvider,
      Provider<CategoryListUseCase> categoryListUseCaseProvider) {
    // Java evaluates arguments left to right, so the series provider is always asked before the
    // category provider; if the first throws, the second is never called.
    return new SeriesListViewModel(seriesListUseCaseProvider.get(), categoryListUseCaseProvider.get());
  }

  public static SeriesListViewModel_Factory create(
      Provider<SeriesListUseCase> seriesListUseCaseProvider,
      Provider<CategoryListUseCase> categoryListUseCaseProvider) {
    return new SeriesListViewModel_Factory(seriesListUseCaseProvider, categoryListUseCaseProvider);
  }

  /**
   * Parameter order matches the constructor: series use case first, then category use case.
   */
  public static SeriesListViewModel newSeriesListViewModel(SeriesListUseCase sluc,
      CategoryListUseCase cluc) {
    return new SeriesListViewModel(sluc, cluc);
  }
}
