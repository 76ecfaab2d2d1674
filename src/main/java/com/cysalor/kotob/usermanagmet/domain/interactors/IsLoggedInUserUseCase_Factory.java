/*
 * Gives Dagger a way to build IsLoggedInUserUseCase objects on demand, using a
 * UserManagementRepository taken from the provider captured at construction.
 */
package com.cysalor.kotob.usermanagmet.domain.interactors;

import com.cysalor.kotob.usermanagmet.domain.repository.UserManagementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsLoggedInUserUseCase_Factory implements Factory<IsLoggedInUserUseCase> {
  private final Provider<UserManagementRepository> userManagementRepositoryProvider;

  public IsLoggedInUserUseCase_Factory(
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    this.userManagementRepositoryProvider = userManagementRepositoryProvider;
  }

  @Override
  public IsLoggedInUserUseCase get() {
    // Each call resolves the provider again and returns a new use case, so two calls return two
    // distinct objects.
    return provideInstance(userManagementRepositoryProvider);
  }

  public static IsLoggedInUserUseCase provideInstance(
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    return new IsLoggedInUserUseCase(userManagementRepositoryProvider.get());
  }

  public static IsLoggedInUserUseCase_Factory create(
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    return new IsLoggedInUserUseCase_Factory(userManagementRepositoryProvider);
  }

  /**
   * For callers that already hold a repository; no provider lookup happens.
   */
  public static IsLoggedInUserUseCase newIsLoggedInUserUseCase(
      UserManagementRepository userManagementRepository) {
    return new IsLoggedInUserUseCase(userManagementRepository);
  }
}
