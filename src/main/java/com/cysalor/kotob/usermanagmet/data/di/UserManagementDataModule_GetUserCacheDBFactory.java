/*
 * Turns the module's getUserCacheDB method into a Dagger Factory for UserCacheDatabase. get
 * resolves a UserDao from its provider, and proxyGetUserCacheDB passes it to the held module
 * instance. The result is checked against null before it is returned. This class caches nothing,
 * so whether repeated get calls share one database object depends on getUserCacheDB.
 */
package com.cysalor.kotob.usermanagmet.data.di;

import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dao.UserDao;
import com.cysalor.kotob.usermanagmet.data.datasource.local.database.UserCacheDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagementDataModule_GetUserCacheDBFactory implements Factory<UserCacheDatabase> {
  private final UserManagementDataModule module;

  private final Provider<UserDao> userDaoProvider;

  public UserManagementDataModule_GetUserCacheDBFactory(UserManagementDataModule module,
      Provider<UserDao> userDaoProvider) {
    this.module = module;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public UserCacheDatabase get() {
    return provideInstance(module, userDaoProvider);
  }

  public static UserCacheDatabase provideInstance(UserManagementDataModule module,
      Provider<UserDao> userDaoProvider) {
    return proxyGetUserCacheDB(module, userDaoProvider.get());
  }

  public static UserManagementDataModule_GetUserCacheDBFactory create(
      UserManagementDataModule module, Provider<UserDao> userDaoProvider) {
    return new UserManagementDataModule_GetUserCacheDBFactory(module, userDaoProvider);
  }

  public static UserCacheDatabase proxyGetUserCacheDB(UserManagementDataModule instance,
      UserDao userDao) {
    // A null result from getUserCacheDB throws a NullPointerException carrying this message
    // instead of being injected.
    return Preconditions.checkNotNull(instance.getUserCacheDB(userDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
