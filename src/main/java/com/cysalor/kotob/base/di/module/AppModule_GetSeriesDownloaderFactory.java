/*
 * Supplies SerialDownloader by fetching the BooksApplication from its provider, passing it to
 * AppModule.getSeriesDownloader and null-checking the result. AppModule_GetDownloadManagerFactory
 * takes a Provider<SerialDownloader>, so this binding is one of the download manager's
 * dependencies.
 */
package com.cysalor.kotob.base.di.module;

import com.cysalor.kotob.base.application.BooksApplication;
import com.cysalor.rxdownloadmanger.downloaders.SerialDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetSeriesDownloaderFactory implements Factory<SerialDownloader> {
  private final AppModule module;

  /**
   * Resolved again on every get(); the factory holds the provider, not the application.
   */
  private final Provider<BooksApplication> applicationProvider;

  public AppModule_GetSeriesDownloaderFactory(AppModule module,
      Provider<BooksApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SerialDownloader get() {
    return provideInstance(module, applicationProvider);
  }

  public static SerialDownloader provideInstance(AppModule module,
      Provider<BooksApplication> applicationProvider) {
    return proxyGetSeriesDownloader(module, applicationProvider.get());
  }

  public static AppModule_GetSeriesDownloaderFactory create(AppModule module,
      Provider<BooksApplication> applicationProvider) {
    return new AppModule_GetSeriesDownloaderFactory(module, applicationProvider);
  }

  public static SerialDownloader proxyGetSeriesDownloader(AppModule instance,
      BooksApplication application) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.getSeriesDownloader(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
