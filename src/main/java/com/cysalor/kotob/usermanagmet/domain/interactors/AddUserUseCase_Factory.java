/*
 * Builds AddUserUseCase objects for Dagger from a Provider of UserManagementRepository. Each get()
 * call goes through provideInstance, which asks the provider for a repository at that moment and
 * passes it to a new use case, so this class keeps no instance between calls.
 */
package com.cysalor.kotob.usermanagmet.domain.interactors;

import com.cysalor.kotob.usermanagmet.domain.repository.UserManagementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddUserUseCase_Factory implements Factory<AddUserUseCase> {
  /**
   * Held unresolved, so the repository is looked up on each get() call; whether that yields the
   * same repository every time depends on the provider's scope.
   */
  private final Provider<UserManagementRepository> userManagementRepositoryProvider;

  public AddUserUseCase_Factory(Provider<UserManagementRepository> userManagementRepositoryProvider) {
    this.userManagementRepositoryProvider = userManagementRepositoryProvider;
  }

  @Override
  public AddUserUseCase get() {
    return provideInstance(userManagementRepositoryProvider);
  }

  public static AddUserUseCase provideInstance(
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    return new AddUserUseCase(userManagementRepositoryProvider.get());
  }

  public static AddUserUseCase_Factory create(
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    return new AddUserUseCase_Factory(userManagementRepositoryProvider);
  }

  /**
   * Skips the provider for callers that already hold a repository instance.
   */
  public static AddUserUseCase newAddUserUseCase(UserManagementRepository userManagementRepository) {
    return new AddUserUseCase(userManagementRepository);
  }
}
