package com.cysalor.kotob.base.di.module;

import com.cysalor.kotob.base.application.BooksApplication;
import com.cysalor.rxdownloadmanger.NDownloadManger;
import com.cysalor.rxdownloadmanger.downloaders.SerialDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetDownloadManagerFactory implements Factory<NDownloadManger> {
  private final AppModule module;

  private final Provider<BooksApplication> applicationProvider;

  private final Provider<SerialDownloader> funcProvider;

  public AppModule_GetDownloadManagerFactory(AppModule module,
      Provider<BooksApplication> applicationProvider,
      Provider<SerialDownloader> funcProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.funcProvider = funcProvider;
  }

  @Override
  public NDownloadManger get() {
    return provideInstance(module, applicationProvider, funcProvider);
  }

  public static NDownloadManger provideInstance(AppModule module,
      Provider<BooksApplication> applicationProvider,
      Provider<SerialDownloader> funcProvider) {
    return proxyGetDownloadManager(module, applicationProvider.get(), funcProvider.get());
  }

  public static AppModule_GetDownloadManagerFactory create(AppModule module,
      Provider<BooksApplication> applicationProvider,
      Provider<SerialDownloader> funcProvider) {
    return new AppModule_GetDownloadManagerFactory(module, applicationProvider, funcProvider);
  }

  public static NDownloadManger proxyGetDownloadManager(AppModule instance,
      BooksApplication application, SerialDownloader func) {
    return Preconditions.checkNotNull(instance.getDownloadManager(application, func), "Cannot return null from a non-@Nullable @Provides method");
  }
}
