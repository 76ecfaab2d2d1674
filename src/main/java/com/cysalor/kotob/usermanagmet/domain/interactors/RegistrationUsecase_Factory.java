/*
 * Supplies RegistrationUsecase instances to Dagger, constructing each around the
 * UserManagementRepository that domainRepoProvider returns when get() runs.
 */
package com.cysalor.kotob.usermanagmet.domain.interactors;

import com.cysalor.kotob.usermanagmet.domain.repository.UserManagementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationUsecase_Factory implements Factory<RegistrationUsecase> {
  private final Provider<UserManagementRepository> domainRepoProvider;

  public RegistrationUsecase_Factory(Provider<UserManagementRepository> domainRepoProvider) {
    this.domainRepoProvider = domainRepoProvider;
  }

  @Override
  public RegistrationUsecase get() {
    return provideInstance(domainRepoProvider);
  }

  /**
   * Static, so it can be called with any provider without first building a factory; the provider
   * is resolved once per call.
   */
  public static RegistrationUsecase provideInstance(
      Provider<UserManagementRepository> domainRepoProvider) {
    return new RegistrationUsecase(domainRepoProvider.get());
  }

  public static RegistrationUsecase_Factory create(
      Provider<UserManagementRepository> domainRepoProvider) {
    return new RegistrationUsecase_Factory(domainRepoProvider);
  }

  /**
   * Constructs the use case directly from a repository that has already been resolved.
   */
  public static RegistrationUsecase newRegistrationUsecase(UserManagementRepository domainRepo) {
    return new RegistrationUsecase(domainRepo);
  }
}
