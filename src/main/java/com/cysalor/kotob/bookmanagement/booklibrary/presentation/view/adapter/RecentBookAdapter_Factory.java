/*
 * Makes RecentBookAdapter instances from an Android Context. get asks the Context provider for a
 * context each time and builds a new adapter with it. newRecentBookAdapter takes a context
 * directly for callers that already have one.
 */
package com.cysalor.kotob.bookmanagement.booklibrary.presentation.view.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentBookAdapter_Factory implements Factory<RecentBookAdapter> {
  private final Provider<Context> contextProvider;

  public RecentBookAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecentBookAdapter get() {
    return provideInstance(contextProvider);
  }

  public static RecentBookAdapter provideInstance(Provider<Context> contextProvider) {
    // Which Context the adapter receives depends entirely on what the injected provider is bound
    // to.
    return new RecentBookAdapter(contextProvider.get());
  }

  public static RecentBookAdapter_Factory create(Provider<Context> contextProvider) {
    return new RecentBookAdapter_Factory(contextProvider);
  }

  public static RecentBookAdapter newRecentBookAdapter(Context context) {
    return new RecentBookAdapter(context);
  }
}
