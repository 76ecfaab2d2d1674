/*
 * Supplies UserCacheRoomDatabase instances to Dagger by taking a UserDao from the stored provider
 * and handing it to the constructor. Each get call repeats both steps and returns a new object.
 */
package com.cysalor.kotob.usermanagmet.data.datasource.local.database.room;

import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dao.UserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCacheRoomDatabase_Factory implements Factory<UserCacheRoomDatabase> {
  private final Provider<UserDao> userDaoProvider;

  public UserCacheRoomDatabase_Factory(Provider<UserDao> userDaoProvider) {
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public UserCacheRoomDatabase get() {
    return provideInstance(userDaoProvider);
  }

  public static UserCacheRoomDatabase provideInstance(Provider<UserDao> userDaoProvider) {
    return new UserCacheRoomDatabase(userDaoProvider.get());
  }

  public static UserCacheRoomDatabase_Factory create(Provider<UserDao> userDaoProvider) {
    return new UserCacheRoomDatabase_Factory(userDaoProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold a UserDao.
   */
  public static UserCacheRoomDatabase newUserCacheRoomDatabase(UserDao userDao) {
    return new UserCacheRoomDatabase(userDao);
  }
}
