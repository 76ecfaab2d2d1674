/*
 * Supplies BooksRoomDatabase by taking a Context from its provider, handing it to
 * AppModule.provideBooksDatabase and rejecting a null result. Nothing here caches the database:
 * each get() calls the module method again. Any single-instance guarantee must therefore come from
 * the module or from scoping applied around this factory.
 */
package com.cysalor.kotob.base.di.module;

import android.content.Context;

import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.BooksRoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBooksDatabaseFactory implements Factory<BooksRoomDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideBooksDatabaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BooksRoomDatabase get() {
    return provideInstance(module, contextProvider);
  }

  public static BooksRoomDatabase provideInstance(AppModule module,
      Provider<Context> contextProvider) {
    return proxyProvideBooksDatabase(module, contextProvider.get());
  }

  public static AppModule_ProvideBooksDatabaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideBooksDatabaseFactory(module, contextProvider);
  }

  /**
   * Static entry used directly when the Context is already at hand.
   */
  public static BooksRoomDatabase proxyProvideBooksDatabase(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideBooksDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
