/*
 * Yields the AuthorDao that the module's getMyBookLibraryAuthorDao method derives from a
 * BooksRoomDatabase. get() forwards to provideInstance, which pulls the database from its provider
 * on each call and passes it to the proxy. The proxy invokes the module and refuses a null result.
 * No instance is stored here, so reuse of the database or the DAO depends on the provider and the
 * module.
 */
package com.cysalor.kotob.base.di.module;

import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.BooksRoomDatabase;
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dao.AuthorDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KotobDatabaseModule_GetMyBookLibraryAuthorDaoFactory implements Factory<AuthorDao> {
  private final KotobDatabaseModule module;

  private final Provider<BooksRoomDatabase> roomDatabaseProvider;

  public KotobDatabaseModule_GetMyBookLibraryAuthorDaoFactory(KotobDatabaseModule module,
      Provider<BooksRoomDatabase> roomDatabaseProvider) {
    this.module = module;
    this.roomDatabaseProvider = roomDatabaseProvider;
  }

  @Override
  public AuthorDao get() {
    return provideInstance(module, roomDatabaseProvider);
  }

  public static AuthorDao provideInstance(KotobDatabaseModule module,
      Provider<BooksRoomDatabase> roomDatabaseProvider) {
    // The database is fetched before the module is called, so a provider that throws stops the
    // call before the module runs.
    return proxyGetMyBookLibraryAuthorDao(module, roomDatabaseProvider.get());
  }

  public static KotobDatabaseModule_GetMyBookLibraryAuthorDaoFactory create(
      KotobDatabaseModule module, Provider<BooksRoomDatabase> roomDatabaseProvider) {
    return new KotobDatabaseModule_GetMyBookLibraryAuthorDaoFactory(module, roomDatabaseProvider);
  }

  public static AuthorDao proxyGetMyBookLibraryAuthorDao(KotobDatabaseModule instance,
      BooksRoomDatabase roomDatabase) {
    return Preconditions.checkNotNull(instance.getMyBookLibraryAuthorDao(roomDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
