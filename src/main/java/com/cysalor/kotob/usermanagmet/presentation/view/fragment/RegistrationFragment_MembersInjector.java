/*
 * Sets the ViewModelProvider.Factory field of a RegistrationFragment. injectMembers takes a
 * factory from the stored provider and passes it to the static injectVmFactory, which callers can
 * also call directly with a factory they already hold.
 */
package com.cysalor.kotob.usermanagmet.presentation.view.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public RegistrationFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<RegistrationFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new RegistrationFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(RegistrationFragment instance) {
    // Each injection makes a fresh get() call on the provider.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(RegistrationFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
