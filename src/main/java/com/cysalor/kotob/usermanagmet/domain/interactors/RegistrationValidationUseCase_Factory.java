/*
 * Creates RegistrationValidationUseCase objects, which need no constructor arguments; since the
 * factory keeps no per-instance state, create() hands out a single INSTANCE.
 */
package com.cysalor.kotob.usermanagmet.domain.interactors;

import dagger.internal.Factory;

public final class RegistrationValidationUseCase_Factory implements Factory<RegistrationValidationUseCase> {
  private static final RegistrationValidationUseCase_Factory INSTANCE = new RegistrationValidationUseCase_Factory();

  @Override
  public RegistrationValidationUseCase get() {
    return provideInstance();
  }

  /**
   * Each call still returns a distinct use case; only the factory itself is shared.
   */
  public static RegistrationValidationUseCase provideInstance() {
    return new RegistrationValidationUseCase();
  }

  public static RegistrationValidationUseCase_Factory create() {
    return INSTANCE;
  }

  public static RegistrationValidationUseCase newRegistrationValidationUseCase() {
    return new RegistrationValidationUseCase();
  }
}
