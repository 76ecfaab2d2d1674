/*
 * Builds UpdateUserUseCase objects by calling UserManagementDomainModule.updateUserDataUseCase
 * with a repository obtained from the stored provider. get() delegates to provideInstance, which
 * resolves the repository and passes it to proxyUpdateUserDataUseCase. That proxy is the one place
 * where the module method is invoked and its result null-checked. Every get() repeats the provider
 * lookup and the module call. create() only pairs the module with the provider in a new factory.
 */
package com.cysalor.kotob.usermanagmet.domain.di;

import com.cysalor.kotob.usermanagmet.domain.interactors.UpdateUserUseCase;
import com.cysalor.kotob.usermanagmet.domain.repository.UserManagementRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagementDomainModule_UpdateUserDataUseCaseFactory implements Factory<UpdateUserUseCase> {
  private final UserManagementDomainModule module;

  private final Provider<UserManagementRepository> userManagementRepositoryProvider;

  public UserManagementDomainModule_UpdateUserDataUseCaseFactory(UserManagementDomainModule module,
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    this.module = module;
    this.userManagementRepositoryProvider = userManagementRepositoryProvider;
  }

  @Override
  public UpdateUserUseCase get() {
    return provideInstance(module, userManagementRepositoryProvider);
  }

  public static UpdateUserUseCase provideInstance(UserManagementDomainModule module,
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    return proxyUpdateUserDataUseCase(module, userManagementRepositoryProvider.get());
  }

  public static UserManagementDomainModule_UpdateUserDataUseCaseFactory create(
      UserManagementDomainModule module,
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    return new UserManagementDomainModule_UpdateUserDataUseCaseFactory(module, userManagementRepositoryProvider);
  }

  public static UpdateUserUseCase proxyUpdateUserDataUseCase(UserManagementDomainModule instance,
      UserManagementRepository userManagementRepository) {
    // A null from updateUserDataUseCase makes checkNotNull throw a NullPointerException with this
    // message, so null never reaches callers.
    return Preconditions.checkNotNull(instance.updateUserDataUseCase(userManagementRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
