/*
 * Builds LoginUseCase objects for Dagger from a provider of UserManagementRepository; get() and
 * the static provideInstance both resolve that provider and construct a new use case each time.
 */
package com.cysalor.kotob.usermanagmet.domain.interactors;

import com.cysalor.kotob.usermanagmet.domain.repository.UserManagementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<UserManagementRepository> domainRepoProvider;

  public LoginUseCase_Factory(Provider<UserManagementRepository> domainRepoProvider) {
    this.domainRepoProvider = domainRepoProvider;
  }

  @Override
  public LoginUseCase get() {
    return provideInstance(domainRepoProvider);
  }

  public static LoginUseCase provideInstance(Provider<UserManagementRepository> domainRepoProvider) {
    return new LoginUseCase(domainRepoProvider.get());
  }

  /**
   * Only wraps the provider; no repository is resolved until get() is called.
   */
  public static LoginUseCase_Factory create(Provider<UserManagementRepository> domainRepoProvider) {
    return new LoginUseCase_Factory(domainRepoProvider);
  }

  public static LoginUseCase newLoginUseCase(UserManagementRepository domainRepo) {
    return new LoginUseCase(domainRepo);
  }
}
