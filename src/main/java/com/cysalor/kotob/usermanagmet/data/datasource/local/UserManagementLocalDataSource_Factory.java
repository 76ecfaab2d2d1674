/*
 * Creates UserManagementLocalDataSource objects that combine a shared-preference user cache with a
 * user cache database. The factory stores a provider for each, and get passes both to
 * provideInstance. provideInstance resolves the preference provider first, then the database
 * provider, and hands the two values to the data source constructor. create returns a new factory
 * for a given pair of providers, and newUserManagementLocalDataSource builds a data source from
 * objects already resolved.
 */
package com.cysalor.kotob.usermanagmet.data.datasource.local;

import com.cysalor.kotob.usermanagmet.data.datasource.local.Sharedpreference.UserCacheSharedPreference;
import com.cysalor.kotob.usermanagmet.data.datasource.local.database.UserCacheDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserManagementLocalDataSource_Factory implements Factory<UserManagementLocalDataSource> {
  private final Provider<UserCacheSharedPreference> userCacheSharedPreferenceProvider;

  private final Provider<UserCacheDatabase> userCacheDatabaseProvider;

  public UserManagementLocalDataSource_Factory(
      Provider<UserCacheSharedPreference> userCacheSharedPreferenceProvider,
      Provider<UserCacheDatabase> userCacheDatabaseProvider) {
    this.userCacheSharedPreferenceProvider = userCacheSharedPreferenceProvider;
    this.userCacheDatabaseProvider = userCacheDatabaseProvider;
  }

  /**
   * Every call builds a new data source; any sharing of the cache objects between those data
   * sources comes from the providers, not from this class.
   */
  @Override
  public UserManagementLocalDataSource get() {
    return provideInstance(userCacheSharedPreferenceProvider, userCacheDatabaseProvider);
  }

  public static UserManagementLocalDataSource provideInstance(
      Provider<UserCacheSharedPreference> userCacheSharedPreferenceProvider,
      Provider<UserCacheDatabase> userCacheDatabaseProvider) {
    return new UserManagementLocalDataSource(userCacheSharedPreferenceProvider.get(), userCacheDatabaseProvider.get());
  }

  public static UserManagementLocalDataSource_Factory create(
      Provider<UserCacheSharedPreference> userCacheSharedPreferenceProvider,
      Provider<UserCacheDatabase> userCacheDatabaseProvider) {
    return new UserManagementLocalDataSource_Factory(userCacheSharedPreferenceProvider, userCacheDatabaseProvider);
  }

  public static UserManagementLocalDataSource newUserManagementLocalDataSource(
      UserCacheSharedPreference userCacheSharedPreference, UserCacheDatabase userCacheDatabase) {
    return new UserManagementLocalDataSource(userCacheSharedPreference, userCacheDatabase);
  }
}
