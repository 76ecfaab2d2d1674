/*
 * Fills a MyLibraryFragment's two injectable fields from providers: the constructor or create
 * stores one provider per field, and injectMembers asks each provider for a value and writes it
 * into the fragment, the view model factory first and then the user cache preference. The static
 * inject methods let a caller set one field directly, without a provider.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.presentation.view.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.cysalor.kotob.usermanagmet.data.datasource.local.Sharedpreference.UserCacheSharedPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLibraryFragment_MembersInjector implements MembersInjector<MyLibraryFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<UserCacheSharedPreference> userCacheSharedPreferenceProvider;

  public MyLibraryFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<UserCacheSharedPreference> userCacheSharedPreferenceProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.userCacheSharedPreferenceProvider = userCacheSharedPreferenceProvider;
  }

  public static MembersInjector<MyLibraryFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<UserCacheSharedPreference> userCacheSharedPreferenceProvider) {
    return new MyLibraryFragment_MembersInjector(vmFactoryProvider, userCacheSharedPreferenceProvider);
  }

  @Override
  public void injectMembers(MyLibraryFragment instance) {
    // Each get runs at injection time, so the fragment receives whatever the providers hand out at
    // that moment, not values captured when this injector was built.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectUserCacheSharedPreference(instance, userCacheSharedPreferenceProvider.get());
  }

  public static void injectVmFactory(MyLibraryFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectUserCacheSharedPreference(MyLibraryFragment instance,
      UserCacheSharedPreference userCacheSharedPreference) {
    instance.userCacheSharedPreference = userCacheSharedPreference;
  }
}
