/*
 * Gives Dagger a UserManagementApiService by handing a Retrofit instance to the module's
 * getUserManagementWebService method. The Retrofit provider is kept unresolved until get runs. get
 * then resolves it, calls the module through proxyGetUserManagementWebService, and refuses a null
 * service.
 */
package com.cysalor.kotob.usermanagmet.data.di;

import com.cysalor.kotob.usermanagmet.data.datasource.remote.network.retrofit.UserManagementApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserManagementDataModule_GetUserManagementWebServiceFactory implements Factory<UserManagementApiService> {
  private final UserManagementDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserManagementDataModule_GetUserManagementWebServiceFactory(
      UserManagementDataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserManagementApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static UserManagementApiService provideInstance(UserManagementDataModule module,
      Provider<Retrofit> retrofitProvider) {
    // A new Retrofit lookup happens on each get, and whether instances are shared depends on the
    // provider.
    return proxyGetUserManagementWebService(module, retrofitProvider.get());
  }

  public static UserManagementDataModule_GetUserManagementWebServiceFactory create(
      UserManagementDataModule module, Provider<Retrofit> retrofitProvider) {
    return new UserManagementDataModule_GetUserManagementWebServiceFactory(module, retrofitProvider);
  }

  public static UserManagementApiService proxyGetUserManagementWebService(
      UserManagementDataModule instance, Retrofit retrofit) {
    // A null from getUserManagementWebService raises a NullPointerException with this message
    // rather than injecting null.
    return Preconditions.checkNotNull(instance.getUserManagementWebService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
