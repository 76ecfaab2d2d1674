/*
 * Obtains a BookAuthorDao by passing a BooksRoomDatabase from its provider into the module's
 * getMyBookLibraryBookAuthorDao method. The call runs from get() to provideInstance, which
 * resolves the database. It then reaches the proxy, which calls the module and checks the result
 * for null. Both held references are final and set once, either by the constructor or by create,
 * which only wraps the constructor.
 */
package com.cysalor.kotob.base.di.module;

import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.BooksRoomDatabase;
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dao.BookAuthorDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KotobDatabaseModule_GetMyBookLibraryBookAuthorDaoFactory implements Factory<BookAuthorDao> {
  private final KotobDatabaseModule module;

  private final Provider<BooksRoomDatabase> roomDatabaseProvider;

  public KotobDatabaseModule_GetMyBookLibraryBookAuthorDaoFactory(KotobDatabaseModule module,
      Provider<BooksRoomDatabase> roomDatabaseProvider) {
    this.module = module;
    this.roomDatabaseProvider = roomDatabaseProvider;
  }

  @Override
  public BookAuthorDao get() {
    return provideInstance(module, roomDatabaseProvider);
  }

  public static BookAuthorDao provideInstance(KotobDatabaseModule module,
      Provider<BooksRoomDatabase> roomDatabaseProvider) {
    return proxyGetMyBookLibraryBookAuthorDao(module, roomDatabaseProvider.get());
  }

  public static KotobDatabaseModule_GetMyBookLibraryBookAuthorDaoFactory create(
      KotobDatabaseModule module, Provider<BooksRoomDatabase> roomDatabaseProvider) {
    return new KotobDatabaseModule_GetMyBookLibraryBookAuthorDaoFactory(module, roomDatabaseProvider);
  }

  public static BookAuthorDao proxyGetMyBookLibraryBookAuthorDao(KotobDatabaseModule instance,
      BooksRoomDatabase roomDatabase) {
    // Throws NullPointerException with this message when the module returns null, so callers of
    // get() never receive a null DAO.
    return Preconditions.checkNotNull(instance.getMyBookLibraryBookAuthorDao(roomDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
