/*
 * Creates UserManagementRemoteDataSource objects for Dagger from a UserManagementApiService. The
 * service provider is kept unresolved until get runs. get delegates to provideInstance, so
 * instance callers and static callers share one construction path, and each call builds a new data
 * source.
 */
package com.cysalor.kotob.usermanagmet.data.datasource.remote;

import com.cysalor.kotob.usermanagmet.data.datasource.remote.network.retrofit.UserManagementApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserManagementRemoteDataSource_Factory implements Factory<UserManagementRemoteDataSource> {
  private final Provider<UserManagementApiService> userManagementApiProvider;

  public UserManagementRemoteDataSource_Factory(
      Provider<UserManagementApiService> userManagementApiProvider) {
    this.userManagementApiProvider = userManagementApiProvider;
  }

  @Override
  public UserManagementRemoteDataSource get() {
    return provideInstance(userManagementApiProvider);
  }

  public static UserManagementRemoteDataSource provideInstance(
      Provider<UserManagementApiService> userManagementApiProvider) {
    return new UserManagementRemoteDataSource(userManagementApiProvider.get());
  }

  /**
   * Wraps the provider without calling it, so no service is obtained until the first get.
   */
  public static UserManagementRemoteDataSource_Factory create(
      Provider<UserManagementApiService> userManagementApiProvider) {
    return new UserManagementRemoteDataSource_Factory(userManagementApiProvider);
  }

  /**
   * Takes an already resolved service, for call sites that hold one instead of a provider.
   */
  public static UserManagementRemoteDataSource newUserManagementRemoteDataSource(
      UserManagementApiService userManagementApi) {
    return new UserManagementRemoteDataSource(userManagementApi);
  }
}
