/*
 * Produces a BookDao from the module's getMyBookLibraryBookDao method, with the BooksRoomDatabase
 * argument drawn from a provider. Each get() re-enters provideInstance, which requests the
 * database anew and hands it to the proxy. The proxy calls the module and turns a null result into
 * an exception. Nothing is cached in this class.
 */
package com.cysalor.kotob.base.di.module;

import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.BooksRoomDatabase;
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dao.BookDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KotobDatabaseModule_GetMyBookLibraryBookDaoFactory implements Factory<BookDao> {
  private final KotobDatabaseModule module;

  private final Provider<BooksRoomDatabase> roomDatabaseProvider;

  public KotobDatabaseModule_GetMyBookLibraryBookDaoFactory(KotobDatabaseModule module,
      Provider<BooksRoomDatabase> roomDatabaseProvider) {
    this.module = module;
    this.roomDatabaseProvider = roomDatabaseProvider;
  }

  @Override
  public BookDao get() {
    // Every call repeats the provider lookup and the module call; this class adds no scoping of
    // its own.
    return provideInstance(module, roomDatabaseProvider);
  }

  public static BookDao provideInstance(KotobDatabaseModule module,
      Provider<BooksRoomDatabase> roomDatabaseProvider) {
    return proxyGetMyBookLibraryBookDao(module, roomDatabaseProvider.get());
  }

  public static KotobDatabaseModule_GetMyBookLibraryBookDaoFactory create(
      KotobDatabaseModule module, Provider<BooksRoomDatabase> roomDatabaseProvider) {
    return new KotobDatabaseModule_GetMyBookLibraryBookDaoFactory(module, roomDatabaseProvider);
  }

  public static BookDao proxyGetMyBookLibraryBookDao(KotobDatabaseModule instance,
      BooksRoomDatabase roomDatabase) {
    return Preconditions.checkNotNull(instance.getMyBookLibraryBookDao(roomDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
