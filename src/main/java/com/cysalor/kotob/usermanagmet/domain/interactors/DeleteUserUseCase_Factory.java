/*
 * Supplies DeleteUserUseCase instances to Dagger, each wired to a UserManagementRepository drawn
 * from the stored provider. The instance get() and the static provideInstance take the same route:
 * resolve the provider, then call the use case's constructor. create wraps a provider in a new
 * factory, and newDeleteUserUseCase skips the provider entirely.
 */
package com.cysalor.kotob.usermanagmet.domain.interactors;

import com.cysalor.kotob.usermanagmet.domain.repository.UserManagementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteUserUseCase_Factory implements Factory<DeleteUserUseCase> {
  private final Provider<UserManagementRepository> userManagementRepositoryProvider;

  public DeleteUserUseCase_Factory(
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    this.userManagementRepositoryProvider = userManagementRepositoryProvider;
  }

  @Override
  public DeleteUserUseCase get() {
    // Delegates to the static path, so member and static callers build the use case the same way.
    return provideInstance(userManagementRepositoryProvider);
  }

  public static DeleteUserUseCase provideInstance(
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    return new DeleteUserUseCase(userManagementRepositoryProvider.get());
  }

  public static DeleteUserUseCase_Factory create(
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    return new DeleteUserUseCase_Factory(userManagementRepositoryProvider);
  }

  public static DeleteUserUseCase newDeleteUserUseCase(
      UserManagementRepository userManagementRepository) {
    return new DeleteUserUseCase(userManagementRepository);
  }
}
