/*
 * Builds LoginViewModel objects from three use cases: login, login validation and resend-mail. The
 * constructor and create only store the providers, so no use case is fetched before the first get.
 * get passes the stored providers to provideInstance, which calls get on each and builds a fresh
 * view model. newLoginViewModel takes ready instances instead of providers.
 */
package com.cysalor.kotob.usermanagmet.presentation.viewModel;

import com.cysalor.kotob.usermanagmet.domain.interactors.LoginUseCase;
import com.cysalor.kotob.usermanagmet.domain.interactors.LoginValidationUseCase;
import com.cysalor.kotob.usermanagmet.domain.interactors.ResendMailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LoginValidationUseCase> loginValidationUseCaseProvider;

  private final Provider<ResendMailUseCase> resendMailUseCaseProvider;

  public LoginViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginValidationUseCase> loginValidationUseCaseProvider,
      Provider<ResendMailUseCase> resendMailUseCaseProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.loginValidationUseCaseProvider = loginValidationUseCaseProvider;
    this.resendMailUseCaseProvider = resendMailUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    return provideInstance(loginUseCaseProvider, loginValidationUseCaseProvider, resendMailUseCaseProvider);
  }

  public static LoginViewModel provideInstance(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginValidationUseCase> loginValidationUseCaseProvider,
      Provider<ResendMailUseCase> resendMailUseCaseProvider) {
    // The argument order must match the LoginViewModel constructor: login, validation, then
    // resend-mail. Each provider is asked once per view model, in that order.
    return new LoginViewModel(loginUseCaseProvider.get(), loginValidationUseCaseProvider.get(), resendMailUseCaseProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginValidationUseCase> loginValidationUseCaseProvider,
      Provider<ResendMailUseCase> resendMailUseCaseProvider) {
    return new LoginViewModel_Factory(loginUseCaseProvider, loginValidationUseCaseProvider, resendMailUseCaseProvider);
  }

  /**
   * This method bypasses the providers entirely, for callers that already hold all three use
   * cases.
   */
  public static LoginViewModel newLoginViewModel(LoginUseCase loginUseCase,
      LoginValidationUseCase loginValidationUseCase, ResendMailUseCase resendMailUseCase) {
    return new LoginViewModel(loginUseCase, loginValidationUseCase, resendMailUseCase);
  }
}
