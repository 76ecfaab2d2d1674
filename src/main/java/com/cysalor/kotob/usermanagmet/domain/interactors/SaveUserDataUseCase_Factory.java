/*
 * Hands Dagger new SaveUserDataUseCase objects, each wired to a UserManagementRepository from the
 * held provider. Calling get() goes through provideInstance, which fetches the repository and runs
 * the constructor. create builds the factory from a provider, and newSaveUserDataUseCase builds
 * the use case from a repository directly.
 */
package com.cysalor.kotob.usermanagmet.domain.interactors;

import com.cysalor.kotob.usermanagmet.domain.repository.UserManagementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveUserDataUseCase_Factory implements Factory<SaveUserDataUseCase> {
  private final Provider<UserManagementRepository> userManagementRepositoryProvider;

  public SaveUserDataUseCase_Factory(
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    this.userManagementRepositoryProvider = userManagementRepositoryProvider;
  }

  @Override
  public SaveUserDataUseCase get() {
    return provideInstance(userManagementRepositoryProvider);
  }

  public static SaveUserDataUseCase provideInstance(
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    // No caching: two get() calls yield two separate use cases.
    return new SaveUserDataUseCase(userManagementRepositoryProvider.get());
  }

  public static SaveUserDataUseCase_Factory create(
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    return new SaveUserDataUseCase_Factory(userManagementRepositoryProvider);
  }

  public static SaveUserDataUseCase newSaveUserDataUseCase(
      UserManagementRepository userManagementRepository) {
    return new SaveUserDataUseCase(userManagementRepository);
  }
}
