/*
 * Creates IsLoggedInUserUseCase instances through UserManagementDomainModule.isLoggedInUseCase,
 * supplying the UserManagementRepository obtained from a provider. get() hands its module and
 * provider to provideInstance, which calls the provider and then proxyIsLoggedInUseCase. There the
 * module method runs and a null result is rejected. Each get() call repeats both the provider
 * lookup and the module call. create() just stores its two arguments in a new factory.
 */
package com.cysalor.kotob.usermanagmet.domain.di;

import com.cysalor.kotob.usermanagmet.domain.interactors.IsLoggedInUserUseCase;
import com.cysalor.kotob.usermanagmet.domain.repository.UserManagementRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagementDomainModule_IsLoggedInUseCaseFactory implements Factory<IsLoggedInUserUseCase> {
  private final UserManagementDomainModule module;

  private final Provider<UserManagementRepository> userManagementRepositoryProvider;

  public UserManagementDomainModule_IsLoggedInUseCaseFactory(UserManagementDomainModule module,
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    this.module = module;
    this.userManagementRepositoryProvider = userManagementRepositoryProvider;
  }

  @Override
  public IsLoggedInUserUseCase get() {
    return provideInstance(module, userManagementRepositoryProvider);
  }

  public static IsLoggedInUserUseCase provideInstance(UserManagementDomainModule module,
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    return proxyIsLoggedInUseCase(module, userManagementRepositoryProvider.get());
  }

  public static UserManagementDomainModule_IsLoggedInUseCaseFactory create(
      UserManagementDomainModule module,
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    return new UserManagementDomainModule_IsLoggedInUseCaseFactory(module, userManagementRepositoryProvider);
  }

  public static IsLoggedInUserUseCase proxyIsLoggedInUseCase(UserManagementDomainModule instance,
      UserManagementRepository userManagementRepository) {
    // If isLoggedInUseCase returns null, this throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.isLoggedInUseCase(userManagementRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
