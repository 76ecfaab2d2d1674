/*
 * Builds a MyBooksRepositoryImpl around a BooksDatabaseCrud, taking the data source from a
 * provider each time get runs. The factory holds no repository instance and returns a new one per
 * call.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.data.repository;

import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.BooksDatabaseCrud;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyBooksRepositoryImpl_Factory implements Factory<MyBooksRepositoryImpl> {
  /**
   * Resolved lazily in provideInstance, not at construction.
   */
  private final Provider<BooksDatabaseCrud> booksDatabaseCrudProvider;

  public MyBooksRepositoryImpl_Factory(Provider<BooksDatabaseCrud> booksDatabaseCrudProvider) {
    this.booksDatabaseCrudProvider = booksDatabaseCrudProvider;
  }

  @Override
  public MyBooksRepositoryImpl get() {
    return provideInstance(booksDatabaseCrudProvider);
  }

  public static MyBooksRepositoryImpl provideInstance(
      Provider<BooksDatabaseCrud> booksDatabaseCrudProvider) {
    return new MyBooksRepositoryImpl(booksDatabaseCrudProvider.get());
  }

  public static MyBooksRepositoryImpl_Factory create(
      Provider<BooksDatabaseCrud> booksDatabaseCrudProvider) {
    return new MyBooksRepositoryImpl_Factory(booksDatabaseCrudProvider);
  }

  /**
   * Bypasses the provider when the caller already has a BooksDatabaseCrud in hand.
   */
  public static MyBooksRepositoryImpl newMyBooksRepositoryImpl(
      BooksDatabaseCrud booksDatabaseCrud) {
    return new MyBooksRepositoryImpl(booksDatabaseCrud);
  }
}
