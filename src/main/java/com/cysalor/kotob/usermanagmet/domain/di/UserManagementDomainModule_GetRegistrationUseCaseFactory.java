/*
 * Builds RegistrationUsecase objects through UserManagementDomainModule.getRegistrationUseCase,
 * using a UserManagementRepository obtained from the stored provider. The path runs from get() to
 * provideInstance, which resolves the repository, and then to proxyGetRegistrationUseCase, which
 * calls the module and null-checks the result. create() simply wraps the module and provider in a
 * new factory. The proxy method can also be called directly when a repository is already at hand.
 */
package com.cysalor.kotob.usermanagmet.domain.di;

import com.cysalor.kotob.usermanagmet.domain.interactors.RegistrationUsecase;
import com.cysalor.kotob.usermanagmet.domain.repository.UserManagementRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagementDomainModule_GetRegistrationUseCaseFactory implements Factory<RegistrationUsecase> {
  private final UserManagementDomainModule module;

  private final Provider<UserManagementRepository> userManagementRepositoryProvider;

  public UserManagementDomainModule_GetRegistrationUseCaseFactory(
      UserManagementDomainModule module,
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    this.module = module;
    this.userManagementRepositoryProvider = userManagementRepositoryProvider;
  }

  @Override
  public RegistrationUsecase get() {
    return provideInstance(module, userManagementRepositoryProvider);
  }

  public static RegistrationUsecase provideInstance(UserManagementDomainModule module,
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    // The provider is consulted per call, so the repository is resolved afresh each time get()
    // runs.
    return proxyGetRegistrationUseCase(module, userManagementRepositoryProvider.get());
  }

  public static UserManagementDomainModule_GetRegistrationUseCaseFactory create(
      UserManagementDomainModule module,
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    return new UserManagementDomainModule_GetRegistrationUseCaseFactory(module, userManagementRepositoryProvider);
  }

  public static RegistrationUsecase proxyGetRegistrationUseCase(UserManagementDomainModule instance,
      UserManagementRepository userManagementRepository) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.getRegistrationUseCase(userManagementRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
