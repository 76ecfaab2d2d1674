/*
 * Produces DeleteUserUseCase objects from UserManagementDomainModule.deleteUserUseCase, feeding it
 * the UserManagementRepository obtained from the stored provider. The call chain runs from get()
 * to provideInstance to proxyDeleteUserUseCase. The repository is fetched in provideInstance each
 * time get() is called, and the module method runs once per call. Instances of this factory hold
 * only the module and provider passed to create() or the constructor.
 */
package com.cysalor.kotob.usermanagmet.domain.di;

import com.cysalor.kotob.usermanagmet.domain.interactors.DeleteUserUseCase;
import com.cysalor.kotob.usermanagmet.domain.repository.UserManagementRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagementDomainModule_DeleteUserUseCaseFactory implements Factory<DeleteUserUseCase> {
  private final UserManagementDomainModule module;

  private final Provider<UserManagementRepository> userManagementRepositoryProvider;

  public UserManagementDomainModule_DeleteUserUseCaseFactory(UserManagementDomainModule module,
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    this.module = module;
    this.userManagementRepositoryProvider = userManagementRepositoryProvider;
  }

  @Override
  public DeleteUserUseCase get() {
    return provideInstance(module, userManagementRepositoryProvider);
  }

  public static DeleteUserUseCase provideInstance(UserManagementDomainModule module,
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    return proxyDeleteUserUseCase(module, userManagementRepositoryProvider.get());
  }

  public static UserManagementDomainModule_DeleteUserUseCaseFactory create(
      UserManagementDomainModule module,
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    return new UserManagementDomainModule_DeleteUserUseCaseFactory(module, userManagementRepositoryProvider);
  }

  public static DeleteUserUseCase proxyDeleteUserUseCase(UserManagementDomainModule instance,
      UserManagementRepository userManagementRepository) {
    // Rejects a null use case from the module by throwing a NullPointerException that states the
    // non-@Nullable @Provides rule.
    return Preconditions.checkNotNull(instance.deleteUserUseCase(userManagementRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
