/*
 * Supplies RegistrationValidationUseCase objects from
 * UserManagementDomainModule.getRegistrationValidationUseCase, which takes no repository, so this
 * factory holds only the module. get() calls provideInstance, which goes straight to
 * proxyGetRegistrationValidationUseCase to invoke the module method once per request.
 */
package com.cysalor.kotob.usermanagmet.domain.di;

import com.cysalor.kotob.usermanagmet.domain.interactors.RegistrationValidationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserManagementDomainModule_GetRegistrationValidationUseCaseFactory implements Factory<RegistrationValidationUseCase> {
  private final UserManagementDomainModule module;

  public UserManagementDomainModule_GetRegistrationValidationUseCaseFactory(
      UserManagementDomainModule module) {
    this.module = module;
  }

  @Override
  public RegistrationValidationUseCase get() {
    return provideInstance(module);
  }

  public static RegistrationValidationUseCase provideInstance(UserManagementDomainModule module) {
    return proxyGetRegistrationValidationUseCase(module);
  }

  public static UserManagementDomainModule_GetRegistrationValidationUseCaseFactory create(
      UserManagementDomainModule module) {
    return new UserManagementDomainModule_GetRegistrationValidationUseCaseFactory(module);
  }

  public static RegistrationValidationUseCase proxyGetRegistrationValidationUseCase(
      UserManagementDomainModule instance) {
    // A null result from getRegistrationValidationUseCase raises a NullPointerException with this
    // message instead of being returned.
    return Preconditions.checkNotNull(instance.getRegistrationValidationUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
