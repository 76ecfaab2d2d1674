/*
 * Hands out RemoveUserDataUseCase objects produced by
 * UserManagementDomainModule.removeUserDataUseCase from a repository taken from the stored
 * provider. get() forwards to the static provideInstance, which resolves the repository and then
 * calls proxyRemoveUserDataUseCase. That proxy calls the module and null-checks what comes back.
 * The static methods let the same construction be done without a factory instance, from a provider
 * or from a repository already obtained.
 */
package com.cysalor.kotob.usermanagmet.domain.di;

import com.cysalor.kotob.usermanagmet.domain.interactors.RemoveUserDataUseCase;
import com.cysalor.kotob.usermanagmet.domain.repository.UserManagementRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagementDomainModule_RemoveUserDataUseCaseFactory implements Factory<RemoveUserDataUseCase> {
  private final UserManagementDomainModule module;

  private final Provider<UserManagementRepository> userManagementRepositoryProvider;

  public UserManagementDomainModule_RemoveUserDataUseCaseFactory(
      UserManagementDomainModule module,
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    this.module = module;
    this.userManagementRepositoryProvider = userManagementRepositoryProvider;
  }

  @Override
  public RemoveUserDataUseCase get() {
    return provideInstance(module, userManagementRepositoryProvider);
  }

  public static RemoveUserDataUseCase provideInstance(UserManagementDomainModule module,
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    return proxyRemoveUserDataUseCase(module, userManagementRepositoryProvider.get());
  }

  public static UserManagementDomainModule_RemoveUserDataUseCaseFactory create(
      UserManagementDomainModule module,
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    return new UserManagementDomainModule_RemoveUserDataUseCaseFactory(module, userManagementRepositoryProvider);
  }

  public static RemoveUserDataUseCase proxyRemoveUserDataUseCase(UserManagementDomainModule instance,
      UserManagementRepository userManagementRepository) {
    // A null from removeUserDataUseCase is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.removeUserDataUseCase(userManagementRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
