/*
 * Builds ForgotPasswordViewModel objects from a ForgotPasswordUseCase. get delegates to
 * provideInstance, which asks the provider for a use case and passes it to the constructor, so
 * each get call yields a new view model. newForgotPasswordViewModel skips the provider for callers
 * that already hold the use case.
 */
package com.cysalor.kotob.usermanagmet.presentation.viewModel;

import com.cysalor.kotob.usermanagmet.domain.interactors.ForgotPasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<ForgotPasswordUseCase> forgotPasswordProvider;

  public ForgotPasswordViewModel_Factory(
      Provider<ForgotPasswordUseCase> forgotPasswordProvider) {
    this.forgotPasswordProvider = forgotPasswordProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    return provideInstance(forgotPasswordProvider);
  }

  public static ForgotPasswordViewModel provideInstance(
      Provider<ForgotPasswordUseCase> forgotPasswordProvider) {
    return new ForgotPasswordViewModel(forgotPasswordProvider.get());
  }

  /**
   * create only wraps the provider; no use case is fetched until get is called.
   */
  public static ForgotPasswordViewModel_Factory create(
      Provider<ForgotPasswordUseCase> forgotPasswordProvider) {
    return new ForgotPasswordViewModel_Factory(forgotPasswordProvider);
  }

  public static ForgotPasswordViewModel newForgotPasswordViewModel(ForgotPasswordUseCase forgotPassword) {
    return new ForgotPasswordViewModel(forgotPassword);
  }
}
