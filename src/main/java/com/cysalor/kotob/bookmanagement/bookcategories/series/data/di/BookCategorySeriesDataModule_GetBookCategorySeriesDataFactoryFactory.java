/*
 * Supplies a BookCategorySeriesDataFactory by delegating to the getBookCategorySeriesDataFactory
 * method of a BookCategorySeriesDataModule. The module and an api-service provider are fixed at
 * construction. get() runs provideInstance, which resolves the service and hands it, with the
 * module, to proxyGetBookCategorySeriesDataFactory. That last step calls the module method and
 * rejects a null result, so the module alone decides how the data factory is made.
 */
package com.cysalor.kotob.bookmanagement.bookcategories.series.data.di;

import com.cysalor.kotob.bookmanagement.bookcategories.series.data.datasource.BookCategorySeriesDataFactory;
import com.cysalor.kotob.bookmanagement.bookcategories.series.data.datasource.remote.network.BookCategorySeriesApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookCategorySeriesDataModule_GetBookCategorySeriesDataFactoryFactory implements Factory<BookCategorySeriesDataFactory> {
  private final BookCategorySeriesDataModule module;

  /**
   * A provider is stored rather than the service itself, so the service is looked up when get()
   * runs, not when this factory is built.
   */
  private final Provider<BookCategorySeriesApiService> apiServiceProvider;

  public BookCategorySeriesDataModule_GetBookCategorySeriesDataFactoryFactory(
      BookCategorySeriesDataModule module,
      Provider<BookCategorySeriesApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BookCategorySeriesDataFactory get() {
    return provideInstance(module, apiServiceProvider);
  }

  public static BookCategorySeriesDataFactory provideInstance(
      BookCategorySeriesDataModule module,
      Provider<BookCategorySeriesApiService> apiServiceProvider) {
    // The service is resolved here, once per call, before the module method runs.
    return proxyGetBookCategorySeriesDataFactory(module, apiServiceProvider.get());
  }

  public static BookCategorySeriesDataModule_GetBookCategorySeriesDataFactoryFactory create(
      BookCategorySeriesDataModule module,
      Provider<BookCategorySeriesApiService> apiServiceProvider) {
    return new BookCategorySeriesDataModule_GetBookCategorySeriesDataFactoryFactory(module, apiServiceProvider);
  }

  public static BookCategorySeriesDataFactory proxyGetBookCategorySeriesDataFactory(
      BookCategorySeriesDataModule instance, BookCategorySeriesApiService apiService) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so callers never receive null.
    return Preconditions.checkNotNull(instance.getBookCategorySeriesDataFactory(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
