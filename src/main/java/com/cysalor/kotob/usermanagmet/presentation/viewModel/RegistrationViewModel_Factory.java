/*
 * Builds RegistrationViewModel objects from a registration use case, a resend-mail use case and a
 * registration validation use case. The constructor and create only keep the three providers. get
 * hands them to provideInstance, which fetches one instance from each and calls the constructor,
 * giving a new view model per call. newRegistrationViewModel serves callers that already hold the
 * use cases.
 */
package com.cysalor.kotob.usermanagmet.presentation.viewModel;

import com.cysalor.kotob.usermanagmet.domain.interactors.RegistrationUsecase;
import com.cysalor.kotob.usermanagmet.domain.interactors.RegistrationValidationUseCase;
import com.cysalor.kotob.usermanagmet.domain.interactors.ResendMailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  /**
   * The fields follow the constructor order: registration, resend-mail, then validation. This
   * differs from the login factory, which places validation before resend-mail.
   */
  private final Provider<RegistrationUsecase> registerUseCaseProvider;

  private final Provider<ResendMailUseCase> resendMailUseCaseProvider;

  private final Provider<RegistrationValidationUseCase> registrationValidationUseCaseProvider;

  public RegistrationViewModel_Factory(Provider<RegistrationUsecase> registerUseCaseProvider,
      Provider<ResendMailUseCase> resendMailUseCaseProvider,
      Provider<RegistrationValidationUseCase> registrationValidationUseCaseProvider) {
    this.registerUseCaseProvider = registerUseCaseProvider;
    this.resendMailUseCaseProvider = resendMailUseCaseProvider;
    this.registrationValidationUseCaseProvider = registrationValidationUseCaseProvider;
  }

  @Override
  public RegistrationViewModel get() {
    return provideInstance(registerUseCaseProvider, resendMailUseCaseProvider, registrationValidationUseCaseProvider);
  }

  public static RegistrationViewModel provideInstance(
      Provider<RegistrationUsecase> registerUseCaseProvider,
      Provider<ResendMailUseCase> resendMailUseCaseProvider,
      Provider<RegistrationValidationUseCase> registrationValidationUseCaseProvider) {
    // Each provider is asked once per view model, in argument order. Whether use case objects are
    // shared between view models is up to the providers.
    return new RegistrationViewModel(registerUseCaseProvider.get(), resendMailUseCaseProvider.get(), registrationValidationUseCaseProvider.get());
  }

  public static RegistrationViewModel_Factory create(
      Provider<RegistrationUsecase> registerUseCaseProvider,
      Provider<ResendMailUseCase> resendMailUseCaseProvider,
      Provider<RegistrationValidationUseCase> registrationValidationUseCaseProvider) {
    return new RegistrationViewModel_Factory(registerUseCaseProvider, resendMailUseCaseProvider, registrationValidationUseCaseProvider);
  }

  /**
   * This method takes ready instances in the same order as provideInstance and makes no provider
   * calls.
   */
  public static RegistrationViewModel newRegistrationViewModel(RegistrationUsecase registerUseCase,
      ResendMailUseCase resendMailUseCase,
      RegistrationValidationUseCase registrationValidationUseCase) {
    return new RegistrationViewModel(registerUseCase, resendMailUseCase, registrationValidationUseCase);
  }
}
