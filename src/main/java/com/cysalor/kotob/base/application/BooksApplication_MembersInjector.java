/*
 * Sets the activityInjector field of BooksApplication. injectMembers calls the stored provider's
 * get on each call and passes the value to injectActivityInjector, which assigns the field
 * directly, so the lateinit property must keep a non-private field.
 */
package com.cysalor.kotob.base.application;

import android.app.Activity;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class BooksApplication_MembersInjector implements MembersInjector<BooksApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  public BooksApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
  }

  /**
   * Equivalent to the constructor; create only wraps new.
   */
  public static MembersInjector<BooksApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
    return new BooksApplication_MembersInjector(activityInjectorProvider);
  }

  @Override
  public void injectMembers(BooksApplication instance) {
    injectActivityInjector(instance, activityInjectorProvider.get());
  }

  public static void injectActivityInjector(
      BooksApplication instance, DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }
}
