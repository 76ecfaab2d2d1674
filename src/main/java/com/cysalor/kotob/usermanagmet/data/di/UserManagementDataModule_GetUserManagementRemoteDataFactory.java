/*
 * Exposes the module's getUserManagementRemoteData method as a Dagger Factory for
 * UserManagementRemoteDataSource. UserManagementRemoteDataSource_Factory calls the constructor
 * directly; this factory instead routes construction through the module instance. That lets the
 * module decide how the data source is built from the UserManagementApiService. The service is
 * fetched from its provider on each get, and the module's result is null-checked.
 */
package com.cysalor.kotob.usermanagmet.data.di;

import com.cysalor.kotob.usermanagmet.data.datasource.remote.UserManagementRemoteDataSource;
import com.cysalor.kotob.usermanagmet.data.datasource.remote.network.retrofit.UserManagementApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagementDataModule_GetUserManagementRemoteDataFactory implements Factory<UserManagementRemoteDataSource> {
  private final UserManagementDataModule module;

  private final Provider<UserManagementApiService> userManagementApiServiceProvider;

  public UserManagementDataModule_GetUserManagementRemoteDataFactory(
      UserManagementDataModule module,
      Provider<UserManagementApiService> userManagementApiServiceProvider) {
    this.module = module;
    this.userManagementApiServiceProvider = userManagementApiServiceProvider;
  }

  @Override
  public UserManagementRemoteDataSource get() {
    return provideInstance(module, userManagementApiServiceProvider);
  }

  public static UserManagementRemoteDataSource provideInstance(UserManagementDataModule module,
      Provider<UserManagementApiService> userManagementApiServiceProvider) {
    // Every get pulls the API service again, and whether that yields one shared service or a new
    // one is up to the provider.
    return proxyGetUserManagementRemoteData(module, userManagementApiServiceProvider.get());
  }

  public static UserManagementDataModule_GetUserManagementRemoteDataFactory create(
      UserManagementDataModule module,
      Provider<UserManagementApiService> userManagementApiServiceProvider) {
    return new UserManagementDataModule_GetUserManagementRemoteDataFactory(module, userManagementApiServiceProvider);
  }

  public static UserManagementRemoteDataSource proxyGetUserManagementRemoteData(
      UserManagementDataModule instance, UserManagementApiService userManagementApiService) {
    // A null from the module method stops injection with a NullPointerException.
    return Preconditions.checkNotNull(instance.getUserManagementRemoteData(userManagementApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
