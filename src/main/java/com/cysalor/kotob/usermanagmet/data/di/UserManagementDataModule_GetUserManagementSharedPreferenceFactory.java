/*
 * Wraps the module's getUserManagementSharedPreference method as a Dagger Factory for
 * UserCacheSharedPreference, taking a SharedPreferenceImpl from its provider. The same type can
 * also be built by UserCacheSharedPreference_Factory, which calls the constructor directly; this
 * factory instead lets the module decide what is returned. Each get resolves the provider again
 * and calls the module again.
 */
package com.cysalor.kotob.usermanagmet.data.di;

import com.cysalor.kotob.base.data.datasource.local.SharedPreferenceImpl;
import com.cysalor.kotob.usermanagmet.data.datasource.local.Sharedpreference.UserCacheSharedPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagementDataModule_GetUserManagementSharedPreferenceFactory implements Factory<UserCacheSharedPreference> {
  private final UserManagementDataModule module;

  private final Provider<SharedPreferenceImpl> sharedPreferenceImplProvider;

  public UserManagementDataModule_GetUserManagementSharedPreferenceFactory(
      UserManagementDataModule module,
      Provider<SharedPreferenceImpl> sharedPreferenceImplProvider) {
    this.module = module;
    this.sharedPreferenceImplProvider = sharedPreferenceImplProvider;
  }

  @Override
  public UserCacheSharedPreference get() {
    return provideInstance(module, sharedPreferenceImplProvider);
  }

  public static UserCacheSharedPreference provideInstance(UserManagementDataModule module,
      Provider<SharedPreferenceImpl> sharedPreferenceImplProvider) {
    // The SharedPreferenceImpl is resolved per call and never stored, so this factory holds no
    // preference state of its own.
    return proxyGetUserManagementSharedPreference(module, sharedPreferenceImplProvider.get());
  }

  public static UserManagementDataModule_GetUserManagementSharedPreferenceFactory create(
      UserManagementDataModule module,
      Provider<SharedPreferenceImpl> sharedPreferenceImplProvider) {
    return new UserManagementDataModule_GetUserManagementSharedPreferenceFactory(module, sharedPreferenceImplProvider);
  }

  public static UserCacheSharedPreference proxyGetUserManagementSharedPreference(
      UserManagementDataModule instance, SharedPreferenceImpl sharedPreferenceImpl) {
    // A null from the module method is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getUserManagementSharedPreference(sharedPreferenceImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
