/*
 * Adapts the module's getUserManagementLocaleData method into a Dagger Factory for
 * UserManagementLocalDataSource, which needs both a UserCacheSharedPreference and a
 * UserCacheDatabase. Both dependencies arrive as providers held in fields and are resolved only
 * inside provideInstance. They are then handed with the module to the proxy, which rejects a null
 * result. No state is kept between calls beyond the module and the two providers.
 */
package com.cysalor.kotob.usermanagmet.data.di;

import com.cysalor.kotob.usermanagmet.data.datasource.local.Sharedpreference.UserCacheSharedPreference;
import com.cysalor.kotob.usermanagmet.data.datasource.local.UserManagementLocalDataSource;
import com.cysalor.kotob.usermanagmet.data.datasource.local.database.UserCacheDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagementDataModule_GetUserManagementLocaleDataFactory implements Factory<UserManagementLocalDataSource> {
  private final UserManagementDataModule module;

  private final Provider<UserCacheSharedPreference> userCacheSharedPreferenceProvider;

  private final Provider<UserCacheDatabase> userCacheDatabaseProvider;

  public UserManagementDataModule_GetUserManagementLocaleDataFactory(
      UserManagementDataModule module,
      Provider<UserCacheSharedPreference> userCacheSharedPreferenceProvider,
      Provider<UserCacheDatabase> userCacheDatabaseProvider) {
    this.module = module;
    this.userCacheSharedPreferenceProvider = userCacheSharedPreferenceProvider;
    this.userCacheDatabaseProvider = userCacheDatabaseProvider;
  }

  @Override
  public UserManagementLocalDataSource get() {
    return provideInstance(module, userCacheSharedPreferenceProvider, userCacheDatabaseProvider);
  }

  public static UserManagementLocalDataSource provideInstance(UserManagementDataModule module,
      Provider<UserCacheSharedPreference> userCacheSharedPreferenceProvider,
      Provider<UserCacheDatabase> userCacheDatabaseProvider) {
    // Java evaluates arguments left to right, so the shared preference provider is queried before
    // the database provider. If the first throws, the second is never called.
    return proxyGetUserManagementLocaleData(module, userCacheSharedPreferenceProvider.get(), userCacheDatabaseProvider.get());
  }

  public static UserManagementDataModule_GetUserManagementLocaleDataFactory create(
      UserManagementDataModule module,
      Provider<UserCacheSharedPreference> userCacheSharedPreferenceProvider,
      Provider<UserCacheDatabase> userCacheDatabaseProvider) {
    return new UserManagementDataModule_GetUserManagementLocaleDataFactory(module, userCacheSharedPreferenceProvider, userCacheDatabaseProvider);
  }

  public static UserManagementLocalDataSource proxyGetUserManagementLocaleData(
      UserManagementDataModule instance, UserCacheSharedPreference userCacheSharedPreference,
      UserCacheDatabase userCacheDatabase) {
    // getUserManagementLocaleData receives the two resolved objects in this order, and a null
    // return becomes a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.getUserManagementLocaleData(userCacheSharedPreference, userCacheDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
