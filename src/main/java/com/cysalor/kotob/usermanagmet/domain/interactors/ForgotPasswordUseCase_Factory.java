/*
 * Creates ForgotPasswordUseCase objects for Dagger by pulling a UserManagementRepository from
 * domainRepoProvider when asked. get() forwards to provideInstance, which resolves the provider
 * and constructs a fresh use case on every call.
 */
package com.cysalor.kotob.usermanagmet.domain.interactors;

import com.cysalor.kotob.usermanagmet.domain.repository.UserManagementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordUseCase_Factory implements Factory<ForgotPasswordUseCase> {
  /**
   * Resolved lazily inside provideInstance rather than in the constructor, so building the factory
   * does not yet require a repository.
   */
  private final Provider<UserManagementRepository> domainRepoProvider;

  public ForgotPasswordUseCase_Factory(
      Provider<UserManagementRepository> domainRepoProvider) {
    this.domainRepoProvider = domainRepoProvider;
  }

  @Override
  public ForgotPasswordUseCase get() {
    return provideInstance(domainRepoProvider);
  }

  public static ForgotPasswordUseCase provideInstance(
      Provider<UserManagementRepository> domainRepoProvider) {
    return new ForgotPasswordUseCase(domainRepoProvider.get());
  }

  public static ForgotPasswordUseCase_Factory create(
      Provider<UserManagementRepository> domainRepoProvider) {
    return new ForgotPasswordUseCase_Factory(domainRepoProvider);
  }

  public static ForgotPasswordUseCase newForgotPasswordUseCase(
      UserManagementRepository domainRepo) {
    return new ForgotPasswordUseCase(domainRepo);
  }
}
