/*
 * Supplies SharedPreferenceImpl instances to Dagger by reading a Context from the stored provider
 * and passing it to the constructor. get() and provideInstance share that path, so each call
 * constructs a new object.
 */
package com.cysalor.kotob.base.data.datasource.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferenceImpl_Factory implements Factory<SharedPreferenceImpl> {
  private final Provider<Context> contextProvider;

  public SharedPreferenceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferenceImpl get() {
    return provideInstance(contextProvider);
  }

  public static SharedPreferenceImpl provideInstance(Provider<Context> contextProvider) {
    return new SharedPreferenceImpl(contextProvider.get());
  }

  public static SharedPreferenceImpl_Factory create(Provider<Context> contextProvider) {
    return new SharedPreferenceImpl_Factory(contextProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a Context.
   */
  public static SharedPreferenceImpl newSharedPreferenceImpl(Context context) {
    return new SharedPreferenceImpl(context);
  }
}
