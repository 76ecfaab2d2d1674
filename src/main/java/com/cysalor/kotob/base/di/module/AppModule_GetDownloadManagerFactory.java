/*
 * Provides the NDownloadManger binding from AppModule. get() pulls a BooksApplication and a
 * SerialDownloader from their providers, passes both to AppModule.getDownloadManager and
 * null-checks the result. The SerialDownloader comes from its own provider, so whether it is
 * shared with other consumers depends on how that provider is bound.
 */
package com.cysalor.kotob.base.di.module;

import com.cysalor.kotob.base.application.BooksApplication;
import com.cysalor.rxdownloadmanger.NDownloadManger;
import com.cysalor.rxdownloadmanger.downloaders.SerialDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetDownloadManagerFactory implements Factory<NDownloadManger> {
  /**
   * Module instance whose getDownloadManager method does the actual construction.
   */
  private final AppModule module;

  private final Provider<BooksApplication> applicationProvider;

  private final Provider<SerialDownloader> serialDownloaderProvider;

  public AppModule_GetDownloadManagerFactory(AppModule module,
      Provider<BooksApplication> applicationProvider,
      Provider<SerialDownloader> serialDownloaderProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.serialDownloaderProvider = serialDownloaderProvider;
  }

  @Override
  public NDownloadManger get() {
    return provideInstance(module, applicationProvider, serialDownloaderProvider);
  }

  public static NDownloadManger provideInstance(AppModule module,
      Provider<BooksApplication> applicationProvider,
      Provider<SerialDownloader> serialDownloaderProvider) {
    // Java evaluates arguments left to right, so the application provider is queried before the
    // downloader provider.
    return proxyGetDownloadManager(module, applicationProvider.get(), serialDownloaderProvider.get());
  }

  public static AppModule_GetDownloadManagerFactory create(AppModule module,
      Provider<BooksApplication> applicationProvider,
      Provider<SerialDownloader> serialDownloaderProvider) {
    return new AppModule_GetDownloadManagerFactory(module, applicationProvider, serialDownloaderProvider);
  }

  public static NDownloadManger proxyGetDownloadManager(AppModule instance,
      BooksApplication application, SerialDownloader serialDownloader) {
    // A null return throws NullPointerException with the message below, rather than letting null
    // into the graph.
    return Preconditions.checkNotNull(instance.getDownloadManager(application, serialDownloader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
