/*
 * Builds LoginValidationUseCase objects, which take no dependencies, so one shared factory serves
 * every caller.
 */
package com.cysalor.kotob.usermanagmet.domain.interactors;

import dagger.internal.Factory;

public final class LoginValidationUseCase_Factory implements Factory<LoginValidationUseCase> {
  /**
   * Shared because the factory holds no state; create() returns it instead of allocating a new
   * factory.
   */
  private static final LoginValidationUseCase_Factory INSTANCE = new LoginValidationUseCase_Factory();

  @Override
  public LoginValidationUseCase get() {
    return provideInstance();
  }

  /**
   * Still returns a new use case on each call, even though the factory is shared.
   */
  public static LoginValidationUseCase provideInstance() {
    return new LoginValidationUseCase();
  }

  public static LoginValidationUseCase_Factory create() {
    return INSTANCE;
  }

  public static LoginValidationUseCase newLoginValidationUseCase() {
    return new LoginValidationUseCase();
  }
}
