/*
 * Provides RemoveUserDataUseCase objects to Dagger, each built on a UserManagementRepository
 * obtained from the stored provider. The member get() and the static provideInstance share one
 * construction path. create wraps a provider in a new factory, and newRemoveUserDataUseCase
 * constructs the use case straight from a repository.
 */
package com.cysalor.kotob.usermanagmet.domain.interactors;

import com.cysalor.kotob.usermanagmet.domain.repository.UserManagementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveUserDataUseCase_Factory implements Factory<RemoveUserDataUseCase> {
  private final Provider<UserManagementRepository> userManagementRepositoryProvider;

  public RemoveUserDataUseCase_Factory(
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    // Stored unresolved; the repository is fetched later, once for each use case built.
    this.userManagementRepositoryProvider = userManagementRepositoryProvider;
  }

  @Override
  public RemoveUserDataUseCase get() {
    return provideInstance(userManagementRepositoryProvider);
  }

  public static RemoveUserDataUseCase provideInstance(
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    return new RemoveUserDataUseCase(userManagementRepositoryProvider.get());
  }

  public static RemoveUserDataUseCase_Factory create(
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    return new RemoveUserDataUseCase_Factory(userManagementRepositoryProvider);
  }

  public static RemoveUserDataUseCase newRemoveUserDataUseCase(
      UserManagementRepository userManagementRepository) {
    return new RemoveUserDataUseCase(userManagementRepository);
  }
}
