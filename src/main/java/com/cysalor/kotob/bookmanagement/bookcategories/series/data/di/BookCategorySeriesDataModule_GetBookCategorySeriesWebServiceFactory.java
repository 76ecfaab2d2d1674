/*
 * Supplies the BookCategorySeriesApiService by passing a Retrofit instance to the module's
 * getBookCategorySeriesWebService method. get() goes through provideInstance, which pulls Retrofit
 * from its provider. It then goes through proxyGetBookCategorySeriesWebService, which calls the
 * module and rejects null.
 */
package com.cysalor.kotob.bookmanagement.bookcategories.series.data.di;

import com.cysalor.kotob.bookmanagement.bookcategories.series.data.datasource.remote.network.BookCategorySeriesApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BookCategorySeriesDataModule_GetBookCategorySeriesWebServiceFactory implements Factory<BookCategorySeriesApiService> {
  private final BookCategorySeriesDataModule module;

  /**
   * Source of the Retrofit object; it is held as a provider so lookup waits until an api service
   * is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public BookCategorySeriesDataModule_GetBookCategorySeriesWebServiceFactory(
      BookCategorySeriesDataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookCategorySeriesApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static BookCategorySeriesApiService provideInstance(BookCategorySeriesDataModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is resolved on each call, and the module method receives a ready Retrofit, not the
    // provider.
    return proxyGetBookCategorySeriesWebService(module, retrofitProvider.get());
  }

  public static BookCategorySeriesDataModule_GetBookCategorySeriesWebServiceFactory create(
      BookCategorySeriesDataModule module, Provider<Retrofit> retrofitProvider) {
    return new BookCategorySeriesDataModule_GetBookCategorySeriesWebServiceFactory(module, retrofitProvider);
  }

  public static BookCategorySeriesApiService proxyGetBookCategorySeriesWebService(
      BookCategorySeriesDataModule instance, Retrofit retrofit) {
    // checkNotNull raises a NullPointerException with this message when the module returns null,
    // so the api service handed on is never null.
    return Preconditions.checkNotNull(instance.getBookCategorySeriesWebService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
