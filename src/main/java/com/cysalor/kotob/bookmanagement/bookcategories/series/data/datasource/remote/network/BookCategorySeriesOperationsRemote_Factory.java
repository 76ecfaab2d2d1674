/*
 * Builds BookCategorySeriesOperationsRemote objects by pulling a BookCategorySeriesApiService from
 * the stored provider and passing it to the constructor. get() delegates to the static
 * provideInstance. create wraps a provider in a new factory, and
 * newBookCategorySeriesOperationsRemote builds an instance from a service the caller already
 * holds.
 */
package com.cysalor.kotob.bookmanagement.bookcategories.series.data.datasource.remote.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookCategorySeriesOperationsRemote_Factory implements Factory<BookCategorySeriesOperationsRemote> {
  private final Provider<BookCategorySeriesApiService> apiProvider;

  public BookCategorySeriesOperationsRemote_Factory(
      Provider<BookCategorySeriesApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BookCategorySeriesOperationsRemote get() {
    return provideInstance(apiProvider);
  }

  public static BookCategorySeriesOperationsRemote provideInstance(
      Provider<BookCategorySeriesApiService> apiProvider) {
    // The provider is asked at each call and new runs every time, so each get() returns a distinct
    // remote object.
    return new BookCategorySeriesOperationsRemote(apiProvider.get());
  }

  public static BookCategorySeriesOperationsRemote_Factory create(
      Provider<BookCategorySeriesApiService> apiProvider) {
    return new BookCategorySeriesOperationsRemote_Factory(apiProvider);
  }

  public static BookCategorySeriesOperationsRemote newBookCategorySeriesOperationsRemote(
      BookCategorySeriesApiService api) {
    return new BookCategorySeriesOperationsRemote(api);
  }
}
