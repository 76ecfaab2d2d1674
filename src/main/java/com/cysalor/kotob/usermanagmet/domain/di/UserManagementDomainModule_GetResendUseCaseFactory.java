/*
 * Produces ResendMailUseCase objects by calling UserManagementDomainModule.getResendUseCase with a
 * repository fetched from the stored provider. get() delegates to provideInstance, which resolves
 * the repository and passes it to proxyGetResendUseCase. That proxy is the only caller of the
 * module method here and checks its result. The factory keeps the module and provider it was
 * created with and caches nothing.
 */
package com.cysalor.kotob.usermanagmet.domain.di;

import com.cysalor.kotob.usermanagmet.domain.interactors.ResendMailUseCase;
import com.cysalor.kotob.usermanagmet.domain.repository.UserManagementRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagementDomainModule_GetResendUseCaseFactory implements Factory<ResendMailUseCase> {
  private final UserManagementDomainModule module;

  private final Provider<UserManagementRepository> userManagementRepositoryProvider;

  public UserManagementDomainModule_GetResendUseCaseFactory(UserManagementDomainModule module,
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    this.module = module;
    this.userManagementRepositoryProvider = userManagementRepositoryProvider;
  }

  @Override
  public ResendMailUseCase get() {
    return provideInstance(module, userManagementRepositoryProvider);
  }

  public static ResendMailUseCase provideInstance(UserManagementDomainModule module,
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    // The repository is looked up on every get() call, not once at construction.
    return proxyGetResendUseCase(module, userManagementRepositoryProvider.get());
  }

  public static UserManagementDomainModule_GetResendUseCaseFactory create(
      UserManagementDomainModule module,
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    return new UserManagementDomainModule_GetResendUseCaseFactory(module, userManagementRepositoryProvider);
  }

  public static ResendMailUseCase proxyGetResendUseCase(UserManagementDomainModule instance,
      UserManagementRepository userManagementRepository) {
    // checkNotNull turns a null ResendMailUseCase into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.getResendUseCase(userManagementRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
