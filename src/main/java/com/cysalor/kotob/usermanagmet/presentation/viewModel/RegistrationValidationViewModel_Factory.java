/*
 * Builds RegistrationValidationViewModel objects, which take no dependencies.
 */
package com.cysalor.kotob.usermanagmet.presentation.viewModel;

import dagger.internal.Factory;

public final class RegistrationValidationViewModel_Factory implements Factory<RegistrationValidationViewModel> {
  /**
   * One shared factory is enough because it holds no state. create always returns this instance,
   * while get and provideInstance still build a new view model on every call.
   */
  private static final RegistrationValidationViewModel_Factory INSTANCE = new RegistrationValidationViewModel_Factory();

  @Override
  public RegistrationValidationViewModel get() {
    return provideInstance();
  }

  public static RegistrationValidationViewModel provideInstance() {
    return new RegistrationValidationViewModel();
  }

  public static RegistrationValidationViewModel_Factory create() {
    return INSTANCE;
  }

  public static RegistrationValidationViewModel newRegistrationValidationViewModel() {
    return new RegistrationValidationViewModel();
  }
}
