/*
 * Sets the ViewModelProvider.Factory field of a LoginFragment. injectMembers takes a factory from
 * the stored provider and passes it to the static injectVmFactory, which also accepts a factory
 * the caller already holds.
 */
package com.cysalor.kotob.usermanagmet.presentation.view.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public LoginFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new LoginFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Each injection makes a fresh get() call on the provider.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(LoginFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
