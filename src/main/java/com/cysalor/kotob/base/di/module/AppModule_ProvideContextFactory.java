/*
 * Turns the BooksApplication binding into a Context binding. get() obtains the application from
 * its provider and passes it to AppModule.provideContext, whose non-null result is returned.
 * SharedPreferenceImpl_Factory and AppModule_ProvideBooksDatabaseFactory both take a
 * Provider<Context>, the type bound here.
 */
package com.cysalor.kotob.base.di.module;

import android.content.Context;

import com.cysalor.kotob.base.application.BooksApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<BooksApplication> applicationProvider;

  public AppModule_ProvideContextFactory(AppModule module,
      Provider<BooksApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideInstance(module, applicationProvider);
  }

  public static Context provideInstance(AppModule module,
      Provider<BooksApplication> applicationProvider) {
    // The application is fetched on every call; no Context is cached.
    return proxyProvideContext(module, applicationProvider.get());
  }

  public static AppModule_ProvideContextFactory create(AppModule module,
      Provider<BooksApplication> applicationProvider) {
    return new AppModule_ProvideContextFactory(module, applicationProvider);
  }

  public static Context proxyProvideContext(AppModule instance, BooksApplication application) {
    // A null from provideContext raises NullPointerException.
    return Preconditions.checkNotNull(instance.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
