/*
 * Supplies a BooksDatabaseCrud by combining two dependencies, a BooksRoomDatabase and a
 * UserCacheSharedPreference, through the module's getMyLibraryDataFactory method. get() passes
 * both providers to provideInstance, which resolves each of them and forwards the values to the
 * proxy. The proxy calls the module and rejects a null result. Both providers are asked again on
 * every call, because this class holds no built value.
 */
package com.cysalor.kotob.base.di.module;

import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.BooksDatabaseCrud;
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.BooksRoomDatabase;
import com.cysalor.kotob.usermanagmet.data.datasource.local.Sharedpreference.UserCacheSharedPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KotobDatabaseModule_GetMyLibraryDataFactoryFactory implements Factory<BooksDatabaseCrud> {
  private final KotobDatabaseModule module;

  private final Provider<BooksRoomDatabase> roomDatabaseProvider;

  /**
   * Second dependency; on each call it is resolved only after the database provider has returned.
   */
  private final Provider<UserCacheSharedPreference> userCacheSharedPreferenceProvider;

  public KotobDatabaseModule_GetMyLibraryDataFactoryFactory(KotobDatabaseModule module,
      Provider<BooksRoomDatabase> roomDatabaseProvider,
      Provider<UserCacheSharedPreference> userCacheSharedPreferenceProvider) {
    this.module = module;
    this.roomDatabaseProvider = roomDatabaseProvider;
    this.userCacheSharedPreferenceProvider = userCacheSharedPreferenceProvider;
  }

  @Override
  public BooksDatabaseCrud get() {
    return provideInstance(module, roomDatabaseProvider, userCacheSharedPreferenceProvider);
  }

  public static BooksDatabaseCrud provideInstance(KotobDatabaseModule module,
      Provider<BooksRoomDatabase> roomDatabaseProvider,
      Provider<UserCacheSharedPreference> userCacheSharedPreferenceProvider) {
    // Java evaluates arguments left to right, so the database provider is always queried before
    // the preference provider. If the first throws, the second is never asked and the module is
    // never called.
    return proxyGetMyLibraryDataFactory(module, roomDatabaseProvider.get(), userCacheSharedPreferenceProvider.get());
  }

  public static KotobDatabaseModule_GetMyLibraryDataFactoryFactory create(
      KotobDatabaseModule module, Provider<BooksRoomDatabase> roomDatabaseProvider,
      Provider<UserCacheSharedPreference> userCacheSharedPreferenceProvider) {
    return new KotobDatabaseModule_GetMyLibraryDataFactoryFactory(module, roomDatabaseProvider, userCacheSharedPreferenceProvider);
  }

  public static BooksDatabaseCrud proxyGetMyLibraryDataFactory(KotobDatabaseModule instance,
      BooksRoomDatabase roomDatabase,
      UserCacheSharedPreference userCacheSharedPreference) {
    // Fails with a NullPointerException and this message when the module gives back null for
    // either combination of inputs.
    return Preconditions.checkNotNull(instance.getMyLibraryDataFactory(roomDatabase, userCacheSharedPreference), "Cannot return null from a non-@Nullable @Provides method");
  }
}
