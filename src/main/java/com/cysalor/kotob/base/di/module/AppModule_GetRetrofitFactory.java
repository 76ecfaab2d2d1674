/*
 * Supplies Retrofit by delegating to AppModule.getRetrofit, which takes no dependencies. get,
 * provideInstance and the proxy method form one call chain that ends in a null check.
 */
package com.cysalor.kotob.base.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AppModule_GetRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  public AppModule_GetRetrofitFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module);
  }

  public static Retrofit provideInstance(AppModule module) {
    return proxyGetRetrofit(module);
  }

  public static AppModule_GetRetrofitFactory create(AppModule module) {
    return new AppModule_GetRetrofitFactory(module);
  }

  public static Retrofit proxyGetRetrofit(AppModule instance) {
    // A null Retrofit from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.getRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
