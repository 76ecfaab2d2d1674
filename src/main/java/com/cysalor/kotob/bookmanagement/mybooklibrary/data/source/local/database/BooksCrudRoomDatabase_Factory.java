/*
 * Builds a BooksCrudRoomDatabase from a BooksRoomDatabase and a UserCacheSharedPreference, each
 * pulled from its own provider. get passes both providers to provideInstance, which resolves them
 * and calls the constructor. newBooksCrudRoomDatabase does the same with values already resolved.
 * Nothing is cached, so every get call resolves both dependencies and builds a new object.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database;

import com.cysalor.kotob.usermanagmet.data.datasource.local.Sharedpreference.UserCacheSharedPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BooksCrudRoomDatabase_Factory implements Factory<BooksCrudRoomDatabase> {
  private final Provider<BooksRoomDatabase> bookDataBaseProvider;

  private final Provider<UserCacheSharedPreference> userCacheSharedPreferenceProvider;

  public BooksCrudRoomDatabase_Factory(Provider<BooksRoomDatabase> bookDataBaseProvider,
      Provider<UserCacheSharedPreference> userCacheSharedPreferenceProvider) {
    this.bookDataBaseProvider = bookDataBaseProvider;
    this.userCacheSharedPreferenceProvider = userCacheSharedPreferenceProvider;
  }

  @Override
  public BooksCrudRoomDatabase get() {
    return provideInstance(bookDataBaseProvider, userCacheSharedPreferenceProvider);
  }

  public static BooksCrudRoomDatabase provideInstance(
      Provider<BooksRoomDatabase> bookDataBaseProvider,
      Provider<UserCacheSharedPreference> userCacheSharedPreferenceProvider) {
    // Java evaluates arguments left to right, so the database provider is queried before the
    // shared-preference provider, which matters only if one provider's side effects affect the
    // other.
    return new BooksCrudRoomDatabase(bookDataBaseProvider.get(), userCacheSharedPreferenceProvider.get());
  }

  public static BooksCrudRoomDatabase_Factory create(
      Provider<BooksRoomDatabase> bookDataBaseProvider,
      Provider<UserCacheSharedPreference> userCacheSharedPreferenceProvider) {
    return new BooksCrudRoomDatabase_Factory(bookDataBaseProvider, userCacheSharedPreferenceProvider);
  }

  public static BooksCrudRoomDatabase newBooksCrudRoomDatabase(BooksRoomDatabase bookDataBase,
      UserCacheSharedPreference userCacheSharedPreference) {
    return new BooksCrudRoomDatabase(bookDataBase, userCacheSharedPreference);
  }
}
