/*
 * Fills the dependency fields of a UserManagementActivity. injectMembers first sets the
 * support-fragment and framework-fragment injectors through the parent activity's injector
 * helpers, then sets the activity's own fragmentInjector field. The first and third assignments
 * each make their own get() call on the same provider, so whether both fields hold one object
 * depends on that provider.
 */
package com.cysalor.kotob.usermanagmet.presentation.view.activity;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class UserManagementActivity_MembersInjector implements MembersInjector<UserManagementActivity> {
  /**
   * This provider feeds both the inherited support-fragment injector and the activity's own
   * fragmentInjector field.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorAndSupportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  public UserManagementActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorAndSupportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.fragmentInjectorAndSupportFragmentInjectorProvider = fragmentInjectorAndSupportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  public static MembersInjector<UserManagementActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorAndSupportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new UserManagementActivity_MembersInjector(fragmentInjectorAndSupportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  /**
   * The order matters only in that the inherited fields are set before the activity's own field;
   * all three are set before injectMembers returns.
   */
  @Override
  public void injectMembers(UserManagementActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorAndSupportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectFragmentInjector(instance, fragmentInjectorAndSupportFragmentInjectorProvider.get());
  }

  /**
   * This method is static, so callers can set the field without building an injector; the field
   * must be reachable from this package for the assignment to compile.
   */
  public static void injectFragmentInjector(UserManagementActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
