/*
 * Builds ResendMailUseCase objects for Dagger from a UserManagementRepository resolved through
 * domainRepoProvider.
 */
package com.cysalor.kotob.usermanagmet.domain.interactors;

import com.cysalor.kotob.usermanagmet.domain.repository.UserManagementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResendMailUseCase_Factory implements Factory<ResendMailUseCase> {
  private final Provider<UserManagementRepository> domainRepoProvider;

  public ResendMailUseCase_Factory(Provider<UserManagementRepository> domainRepoProvider) {
    this.domainRepoProvider = domainRepoProvider;
  }

  @Override
  public ResendMailUseCase get() {
    // Resolves the provider afresh on every call, so each returned use case is a new object whose
    // repository depends on how the provider is scoped.
    return provideInstance(domainRepoProvider);
  }

  public static ResendMailUseCase provideInstance(
      Provider<UserManagementRepository> domainRepoProvider) {
    return new ResendMailUseCase(domainRepoProvider.get());
  }

  public static ResendMailUseCase_Factory create(
      Provider<UserManagementRepository> domainRepoProvider) {
    return new ResendMailUseCase_Factory(domainRepoProvider);
  }

  /**
   * Skips the provider when a repository is already at hand.
   */
  public static ResendMailUseCase newResendMailUseCase(UserManagementRepository domainRepo) {
    return new ResendMailUseCase(domainRepo);
  }
}
