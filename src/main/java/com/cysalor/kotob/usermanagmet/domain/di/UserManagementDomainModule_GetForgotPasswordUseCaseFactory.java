/*
 * Hands out ForgotPasswordUseCase objects built by
 * UserManagementDomainModule.getForgotPasswordUseCase from a UserManagementRepository supplied
 * through a provider. get() passes its stored module and provider to the static provideInstance,
 * which first resolves the repository and then calls proxyGetForgotPasswordUseCase. The static
 * methods let callers build the use case without a factory object. They can start either from a
 * provider or, through the proxy, from a repository they already hold.
 */
package com.cysalor.kotob.usermanagmet.domain.di;

import com.cysalor.kotob.usermanagmet.domain.interactors.ForgotPasswordUseCase;
import com.cysalor.kotob.usermanagmet.domain.repository.UserManagementRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagementDomainModule_GetForgotPasswordUseCaseFactory implements Factory<ForgotPasswordUseCase> {
  private final UserManagementDomainModule module;

  private final Provider<UserManagementRepository> userManagementRepositoryProvider;

  public UserManagementDomainModule_GetForgotPasswordUseCaseFactory(
      UserManagementDomainModule module,
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    this.module = module;
    this.userManagementRepositoryProvider = userManagementRepositoryProvider;
  }

  @Override
  public ForgotPasswordUseCase get() {
    return provideInstance(module, userManagementRepositoryProvider);
  }

  public static ForgotPasswordUseCase provideInstance(UserManagementDomainModule module,
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    return proxyGetForgotPasswordUseCase(module, userManagementRepositoryProvider.get());
  }

  public static UserManagementDomainModule_GetForgotPasswordUseCaseFactory create(
      UserManagementDomainModule module,
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    return new UserManagementDomainModule_GetForgotPasswordUseCaseFactory(module, userManagementRepositoryProvider);
  }

  public static ForgotPasswordUseCase proxyGetForgotPasswordUseCase(
      UserManagementDomainModule instance, UserManagementRepository userManagementRepository) {
    // The checkNotNull wrapper makes a null result fail here with a NullPointerException carrying
    // this message, so callers never receive null.
    return Preconditions.checkNotNull(instance.getForgotPasswordUseCase(userManagementRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
