/*
 * Supplies AddUserUseCase instances by calling addUserDataUseCase on a UserManagementDomainModule
 * with a repository taken from its provider. get() routes through provideInstance, which resolves
 * the repository and hands it to proxyAddUserDataUseCase. That proxy is the single place where the
 * module method is called and its result checked. create() only stores the module and provider,
 * and no work happens until get() is called.
 */
package com.cysalor.kotob.usermanagmet.domain.di;

import com.cysalor.kotob.usermanagmet.domain.interactors.AddUserUseCase;
import com.cysalor.kotob.usermanagmet.domain.repository.UserManagementRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagementDomainModule_AddUserDataUseCaseFactory implements Factory<AddUserUseCase> {
  private final UserManagementDomainModule module;

  private final Provider<UserManagementRepository> userManagementRepositoryProvider;

  public UserManagementDomainModule_AddUserDataUseCaseFactory(UserManagementDomainModule module,
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    this.module = module;
    this.userManagementRepositoryProvider = userManagementRepositoryProvider;
  }

  @Override
  public AddUserUseCase get() {
    return provideInstance(module, userManagementRepositoryProvider);
  }

  public static AddUserUseCase provideInstance(UserManagementDomainModule module,
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    return proxyAddUserDataUseCase(module, userManagementRepositoryProvider.get());
  }

  public static UserManagementDomainModule_AddUserDataUseCaseFactory create(
      UserManagementDomainModule module,
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    return new UserManagementDomainModule_AddUserDataUseCaseFactory(module, userManagementRepositoryProvider);
  }

  public static AddUserUseCase proxyAddUserDataUseCase(UserManagementDomainModule instance,
      UserManagementRepository userManagementRepository) {
    // A null from the module method throws a NullPointerException with this message instead of
    // passing null on to whatever asked for the use case.
    return Preconditions.checkNotNull(instance.addUserDataUseCase(userManagementRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
