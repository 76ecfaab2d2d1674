/*
 * Yields the UserDao that the module's getUserDao method obtains from a BooksRoomDatabase. get()
 * hands the stored module and database provider to provideInstance, which resolves the database
 * and calls the proxy. There the module is invoked, and a null DAO triggers a
 * NullPointerException. The factory holds only these two final references and never a produced
 * DAO.
 */
package com.cysalor.kotob.base.di.module;

import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.BooksRoomDatabase;
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dao.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KotobDatabaseModule_GetUserDaoFactory implements Factory<UserDao> {
  private final KotobDatabaseModule module;

  private final Provider<BooksRoomDatabase> roomDatabaseProvider;

  public KotobDatabaseModule_GetUserDaoFactory(KotobDatabaseModule module,
      Provider<BooksRoomDatabase> roomDatabaseProvider) {
    this.module = module;
    this.roomDatabaseProvider = roomDatabaseProvider;
  }

  @Override
  public UserDao get() {
    return provideInstance(module, roomDatabaseProvider);
  }

  public static UserDao provideInstance(KotobDatabaseModule module,
      Provider<BooksRoomDatabase> roomDatabaseProvider) {
    // The database is resolved here on each call, never at construction time.
    return proxyGetUserDao(module, roomDatabaseProvider.get());
  }

  public static KotobDatabaseModule_GetUserDaoFactory create(KotobDatabaseModule module,
      Provider<BooksRoomDatabase> roomDatabaseProvider) {
    return new KotobDatabaseModule_GetUserDaoFactory(module, roomDatabaseProvider);
  }

  public static UserDao proxyGetUserDao(KotobDatabaseModule instance,
      BooksRoomDatabase roomDatabase) {
    return Preconditions.checkNotNull(instance.getUserDao(roomDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
