/*
 * Constructs UpdateUserUseCase objects for Dagger around a UserManagementRepository drawn from the
 * provider captured in the constructor; get() forwards to provideInstance, which does the lookup
 * and construction.
 */
package com.cysalor.kotob.usermanagmet.domain.interactors;

import com.cysalor.kotob.usermanagmet.domain.repository.UserManagementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserUseCase_Factory implements Factory<UpdateUserUseCase> {
  /**
   * Kept as a Provider so the repository is obtained only when a use case is actually built.
   */
  private final Provider<UserManagementRepository> userManagementRepositoryProvider;

  public UpdateUserUseCase_Factory(
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    this.userManagementRepositoryProvider = userManagementRepositoryProvider;
  }

  @Override
  public UpdateUserUseCase get() {
    return provideInstance(userManagementRepositoryProvider);
  }

  public static UpdateUserUseCase provideInstance(
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    return new UpdateUserUseCase(userManagementRepositoryProvider.get());
  }

  public static UpdateUserUseCase_Factory create(
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    return new UpdateUserUseCase_Factory(userManagementRepositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, with no provider involved.
   */
  public static UpdateUserUseCase newUpdateUserUseCase(
      UserManagementRepository userManagementRepository) {
    return new UpdateUserUseCase(userManagementRepository);
  }
}
