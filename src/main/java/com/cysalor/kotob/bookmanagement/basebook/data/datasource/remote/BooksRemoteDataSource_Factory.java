/*
 * Creates BooksRemoteDataSource objects by resolving a BooksApiService from the held provider and
 * passing it to the constructor. get() defers to the static provideInstance, and create wraps a
 * provider in a new factory.
 */
package com.cysalor.kotob.bookmanagement.basebook.data.datasource.remote;

import com.cysalor.kotob.bookmanagement.basebook.data.datasource.remote.network.BooksApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BooksRemoteDataSource_Factory implements Factory<BooksRemoteDataSource> {
  private final Provider<BooksApiService> apiProvider;

  public BooksRemoteDataSource_Factory(Provider<BooksApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BooksRemoteDataSource get() {
    return provideInstance(apiProvider);
  }

  public static BooksRemoteDataSource provideInstance(Provider<BooksApiService> apiProvider) {
    return new BooksRemoteDataSource(apiProvider.get());
  }

  public static BooksRemoteDataSource_Factory create(Provider<BooksApiService> apiProvider) {
    return new BooksRemoteDataSource_Factory(apiProvider);
  }

  /**
   * Direct construction for callers that already hold a BooksApiService, with no provider lookup.
   */
  public static BooksRemoteDataSource newBooksRemoteDataSource(BooksApiService api) {
    return new BooksRemoteDataSource(api);
  }
}
