/*
 * Supplies LoginUseCase objects by handing the module's getLoginUseCase a UserManagementRepository
 * resolved from a provider. get() forwards its two fields to provideInstance, which calls the
 * provider and then proxyGetLoginUseCase, where the module method runs and its result is
 * null-checked. create() and the constructor do nothing beyond storing the module and provider.
 */
package com.cysalor.kotob.usermanagmet.domain.di;

import com.cysalor.kotob.usermanagmet.domain.interactors.LoginUseCase;
import com.cysalor.kotob.usermanagmet.domain.repository.UserManagementRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagementDomainModule_GetLoginUseCaseFactory implements Factory<LoginUseCase> {
  private final UserManagementDomainModule module;

  private final Provider<UserManagementRepository> userManagementRepositoryProvider;

  public UserManagementDomainModule_GetLoginUseCaseFactory(UserManagementDomainModule module,
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    this.module = module;
    this.userManagementRepositoryProvider = userManagementRepositoryProvider;
  }

  @Override
  public LoginUseCase get() {
    return provideInstance(module, userManagementRepositoryProvider);
  }

  public static LoginUseCase provideInstance(UserManagementDomainModule module,
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    // The repository is requested here on each get(), not when the factory is built.
    return proxyGetLoginUseCase(module, userManagementRepositoryProvider.get());
  }

  public static UserManagementDomainModule_GetLoginUseCaseFactory create(
      UserManagementDomainModule module,
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    return new UserManagementDomainModule_GetLoginUseCaseFactory(module, userManagementRepositoryProvider);
  }

  public static LoginUseCase proxyGetLoginUseCase(UserManagementDomainModule instance,
      UserManagementRepository userManagementRepository) {
    // A null LoginUseCase from the module becomes an immediate NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.getLoginUseCase(userManagementRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
