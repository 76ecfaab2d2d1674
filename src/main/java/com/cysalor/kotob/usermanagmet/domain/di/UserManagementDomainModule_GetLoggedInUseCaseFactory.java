/*
 * Creates GetLoggedInUserDataUseCase instances by invoking
 * UserManagementDomainModule.getLoggedInUseCase with a repository pulled from the stored provider.
 * Control flows from get() to provideInstance and then to proxyGetLoggedInUseCase. Only the middle
 * step touches the provider, and only the last step calls the module. Nothing is cached between
 * calls, so every get() repeats both the provider lookup and the module call.
 */
package com.cysalor.kotob.usermanagmet.domain.di;

import com.cysalor.kotob.usermanagmet.domain.interactors.GetLoggedInUserDataUseCase;
import com.cysalor.kotob.usermanagmet.domain.repository.UserManagementRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagementDomainModule_GetLoggedInUseCaseFactory implements Factory<GetLoggedInUserDataUseCase> {
  private final UserManagementDomainModule module;

  private final Provider<UserManagementRepository> userManagementRepositoryProvider;

  public UserManagementDomainModule_GetLoggedInUseCaseFactory(UserManagementDomainModule module,
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    this.module = module;
    this.userManagementRepositoryProvider = userManagementRepositoryProvider;
  }

  @Override
  public GetLoggedInUserDataUseCase get() {
    return provideInstance(module, userManagementRepositoryProvider);
  }

  public static GetLoggedInUserDataUseCase provideInstance(UserManagementDomainModule module,
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    return proxyGetLoggedInUseCase(module, userManagementRepositoryProvider.get());
  }

  public static UserManagementDomainModule_GetLoggedInUseCaseFactory create(
      UserManagementDomainModule module,
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    return new UserManagementDomainModule_GetLoggedInUseCaseFactory(module, userManagementRepositoryProvider);
  }

  public static GetLoggedInUserDataUseCase proxyGetLoggedInUseCase(
      UserManagementDomainModule instance,
      UserManagementRepository userManagementRepository) {
    // If getLoggedInUseCase returns null, checkNotNull throws a NullPointerException with this
    // message rather than returning it.
    return Preconditions.checkNotNull(instance.getLoggedInUseCase(userManagementRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
