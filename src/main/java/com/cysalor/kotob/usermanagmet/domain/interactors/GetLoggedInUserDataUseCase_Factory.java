/*
 * Produces GetLoggedInUserDataUseCase objects for Dagger, each built around a
 * UserManagementRepository fetched from the stored provider at call time. create builds a factory
 * that holds that provider, get forwards to provideInstance, and newGetLoggedInUserDataUseCase
 * constructs one directly from a repository the caller already has.
 */
package com.cysalor.kotob.usermanagmet.domain.interactors;

import com.cysalor.kotob.usermanagmet.domain.repository.UserManagementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLoggedInUserDataUseCase_Factory implements Factory<GetLoggedInUserDataUseCase> {
  private final Provider<UserManagementRepository> userManagementRepositoryProvider;

  public GetLoggedInUserDataUseCase_Factory(
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    this.userManagementRepositoryProvider = userManagementRepositoryProvider;
  }

  @Override
  public GetLoggedInUserDataUseCase get() {
    return provideInstance(userManagementRepositoryProvider);
  }

  public static GetLoggedInUserDataUseCase provideInstance(
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    // Builds a new use case on each call; any sharing of the repository comes from the provider,
    // not from this factory.
    return new GetLoggedInUserDataUseCase(userManagementRepositoryProvider.get());
  }

  public static GetLoggedInUserDataUseCase_Factory create(
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    return new GetLoggedInUserDataUseCase_Factory(userManagementRepositoryProvider);
  }

  public static GetLoggedInUserDataUseCase newGetLoggedInUserDataUseCase(
      UserManagementRepository userManagementRepository) {
    return new GetLoggedInUserDataUseCase(userManagementRepository);
  }
}
