/*
 * Produces the UserManagementRepository through the module's getUserManagementRepo method, joining
 * a remote and a local data source into one object. Control flows from get to provideInstance,
 * which resolves the remote provider and then the local one. It then passes them to the proxy,
 * which calls the module and null-checks the answer. A single get here can set off nested lookups
 * for whatever the two data source providers themselves depend on, depending on how they are
 * wired.
 */
package com.cysalor.kotob.usermanagmet.data.di;

import com.cysalor.kotob.usermanagmet.data.datasource.local.UserManagementLocalDataSource;
import com.cysalor.kotob.usermanagmet.data.datasource.remote.UserManagementRemoteDataSource;
import com.cysalor.kotob.usermanagmet.domain.repository.UserManagementRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagementDataModule_GetUserManagementRepoFactory implements Factory<UserManagementRepository> {
  private final UserManagementDataModule module;

  private final Provider<UserManagementRemoteDataSource> userManagementRemoteDataSourceProvider;

  private final Provider<UserManagementLocalDataSource> userManagementLocalDataSourceProvider;

  public UserManagementDataModule_GetUserManagementRepoFactory(UserManagementDataModule module,
      Provider<UserManagementRemoteDataSource> userManagementRemoteDataSourceProvider,
      Provider<UserManagementLocalDataSource> userManagementLocalDataSourceProvider) {
    this.module = module;
    this.userManagementRemoteDataSourceProvider = userManagementRemoteDataSourceProvider;
    this.userManagementLocalDataSourceProvider = userManagementLocalDataSourceProvider;
  }

  @Override
  public UserManagementRepository get() {
    return provideInstance(module, userManagementRemoteDataSourceProvider, userManagementLocalDataSourceProvider);
  }

  public static UserManagementRepository provideInstance(UserManagementDataModule module,
      Provider<UserManagementRemoteDataSource> userManagementRemoteDataSourceProvider,
      Provider<UserManagementLocalDataSource> userManagementLocalDataSourceProvider) {
    // The remote source is obtained before the local one because Java evaluates arguments left to
    // right. An exception from the remote provider means the local provider is never called.
    return proxyGetUserManagementRepo(module, userManagementRemoteDataSourceProvider.get(), userManagementLocalDataSourceProvider.get());
  }

  public static UserManagementDataModule_GetUserManagementRepoFactory create(
      UserManagementDataModule module,
      Provider<UserManagementRemoteDataSource> userManagementRemoteDataSourceProvider,
      Provider<UserManagementLocalDataSource> userManagementLocalDataSourceProvider) {
    return new UserManagementDataModule_GetUserManagementRepoFactory(module, userManagementRemoteDataSourceProvider, userManagementLocalDataSourceProvider);
  }

  public static UserManagementRepository proxyGetUserManagementRepo(
      UserManagementDataModule instance,
      UserManagementRemoteDataSource userManagementRemoteDataSource,
      UserManagementLocalDataSource userManagementLocalDataSource) {
    // getUserManagementRepo takes remote then local, matching the provider order above, and a null
    // return raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getUserManagementRepo(userManagementRemoteDataSource, userManagementLocalDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
