/*
 * Builds UserCacheSharedPreference objects for Dagger by pulling a SharedPreferenceImpl from the
 * held provider and passing it to the constructor. The provider is stored when the factory is
 * built and queried only when get runs. Each get asks it again and calls new, so every call
 * returns a fresh cache object.
 */
package com.cysalor.kotob.usermanagmet.data.datasource.local.Sharedpreference;

import com.cysalor.kotob.base.data.datasource.local.SharedPreferenceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCacheSharedPreference_Factory implements Factory<UserCacheSharedPreference> {
  private final Provider<SharedPreferenceImpl> sharedPreferencesProvider;

  public UserCacheSharedPreference_Factory(
      Provider<SharedPreferenceImpl> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserCacheSharedPreference get() {
    return provideInstance(sharedPreferencesProvider);
  }

  public static UserCacheSharedPreference provideInstance(
      Provider<SharedPreferenceImpl> sharedPreferencesProvider) {
    // The dependency is resolved here and not in create, so any exception from the provider is
    // thrown from get.
    return new UserCacheSharedPreference(sharedPreferencesProvider.get());
  }

  public static UserCacheSharedPreference_Factory create(
      Provider<SharedPreferenceImpl> sharedPreferencesProvider) {
    return new UserCacheSharedPreference_Factory(sharedPreferencesProvider);
  }

  public static UserCacheSharedPreference newUserCacheSharedPreference(
      SharedPreferenceImpl sharedPreferences) {
    return new UserCacheSharedPreference(sharedPreferences);
  }
}
