/*
 * Builds UserManagementRepositoryImpl objects for Dagger from one remote and one local
 * user-management data source, each taken from its own provider. The stored providers are read
 * only when get() runs, so the data sources are resolved at each request and not when the factory
 * is constructed. get() delegates to the static provideInstance. create() wraps the providers in a
 * new factory. newUserManagementRepositoryImpl skips the providers and takes ready-made data
 * sources directly.
 */
package com.cysalor.kotob.usermanagmet.data.repository;

import com.cysalor.kotob.usermanagmet.data.datasource.local.UserManagementLocalDataSource;
import com.cysalor.kotob.usermanagmet.data.datasource.remote.UserManagementRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserManagementRepositoryImpl_Factory implements Factory<UserManagementRepositoryImpl> {
  private final Provider<UserManagementRemoteDataSource> userManagementRemoteDataSourceProvider;

  private final Provider<UserManagementLocalDataSource> userManagementLocalDataSourceProvider;

  public UserManagementRepositoryImpl_Factory(
      Provider<UserManagementRemoteDataSource> userManagementRemoteDataSourceProvider,
      Provider<UserManagementLocalDataSource> userManagementLocalDataSourceProvider) {
    this.userManagementRemoteDataSourceProvider = userManagementRemoteDataSourceProvider;
    this.userManagementLocalDataSourceProvider = userManagementLocalDataSourceProvider;
  }

  @Override
  public UserManagementRepositoryImpl get() {
    // Each call builds a fresh repository with new; this factory keeps no cached instance between
    // calls.
    return provideInstance(userManagementRemoteDataSourceProvider, userManagementLocalDataSourceProvider);
  }

  public static UserManagementRepositoryImpl provideInstance(
      Provider<UserManagementRemoteDataSource> userManagementRemoteDataSourceProvider,
      Provider<UserManagementLocalDataSource> userManagementLocalDataSourceProvider) {
    // Java evaluates arguments left to right, so the remote provider is asked before the local
    // one, matching the constructor's remote-then-local parameter order.
    return new UserManagementRepositoryImpl(userManagementRemoteDataSourceProvider.get(), userManagementLocalDataSourceProvider.get());
  }

  public static UserManagementRepositoryImpl_Factory create(
      Provider<UserManagementRemoteDataSource> userManagementRemoteDataSourceProvider,
      Provider<UserManagementLocalDataSource> userManagementLocalDataSourceProvider) {
    return new UserManagementRepositoryImpl_Factory(userManagementRemoteDataSourceProvider, userManagementLocalDataSourceProvider);
  }

  public static UserManagementRepositoryImpl newUserManagementRepositoryImpl(
      UserManagementRemoteDataSource userManagementRemoteDataSource,
      UserManagementLocalDataSource userManagementLocalDataSource) {
    return new UserManagementRepositoryImpl(userManagementRemoteDataSource, userManagementLocalDataSource);
  }
}
