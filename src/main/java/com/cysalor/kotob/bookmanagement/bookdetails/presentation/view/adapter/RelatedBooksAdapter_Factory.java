/*
 * Builds a RelatedBooksAdapter from a Context and a list size, each taken from its own provider on
 * every get call. newRelatedBooksAdapter accepts the two values directly.
 */
package com.cysalor.kotob.bookmanagement.bookdetails.presentation.view.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelatedBooksAdapter_Factory implements Factory<RelatedBooksAdapter> {
  private final Provider<Context> contextProvider;

  /**
   * The size is held as Provider<Integer> because Java generics accept only reference types.
   * newRelatedBooksAdapter takes a primitive int instead.
   */
  private final Provider<Integer> listSizeProvider;

  public RelatedBooksAdapter_Factory(Provider<Context> contextProvider,
      Provider<Integer> listSizeProvider) {
    this.contextProvider = contextProvider;
    this.listSizeProvider = listSizeProvider;
  }

  @Override
  public RelatedBooksAdapter get() {
    return provideInstance(contextProvider, listSizeProvider);
  }

  public static RelatedBooksAdapter provideInstance(Provider<Context> contextProvider,
      Provider<Integer> listSizeProvider) {
    return new RelatedBooksAdapter(contextProvider.get(), listSizeProvider.get());
  }

  public static RelatedBooksAdapter_Factory create(Provider<Context> contextProvider,
      Provider<Integer> listSizeProvider) {
    return new RelatedBooksAdapter_Factory(contextProvider, listSizeProvider);
  }

  public static RelatedBooksAdapter newRelatedBooksAdapter(Context context,
      int listSize) {
    return new RelatedBooksAdapter(context, listSize);
  }
}
