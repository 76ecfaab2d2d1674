/*
 * Sets the ViewModelProvider.Factory field of a ForgotPasswordFragment. injectMembers pulls a
 * factory from the stored provider and hands it to the static injectVmFactory, which callers can
 * also use directly with a factory they already hold.
 */
package com.cysalor.kotob.usermanagmet.presentation.view.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public ForgotPasswordFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new ForgotPasswordFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    // get() is called anew on every injection, so what each fragment receives depends on the
    // provider.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(ForgotPasswordFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
