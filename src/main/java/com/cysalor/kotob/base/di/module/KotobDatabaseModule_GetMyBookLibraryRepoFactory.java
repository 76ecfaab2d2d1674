/*
 * Builds the MyBookLibraryRepository by feeding a BooksDatabaseCrud data source into the module's
 * getMyBookLibraryRepo method. get() runs provideInstance, which asks the data source provider for
 * a value. The proxy then calls the module and refuses a null repository. No repository is kept
 * between calls.
 */
package com.cysalor.kotob.base.di.module;

import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.BooksDatabaseCrud;
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.repository.MyBookLibraryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KotobDatabaseModule_GetMyBookLibraryRepoFactory implements Factory<MyBookLibraryRepository> {
  private final KotobDatabaseModule module;

  private final Provider<BooksDatabaseCrud> dataSourceProvider;

  public KotobDatabaseModule_GetMyBookLibraryRepoFactory(KotobDatabaseModule module,
      Provider<BooksDatabaseCrud> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public MyBookLibraryRepository get() {
    return provideInstance(module, dataSourceProvider);
  }

  public static MyBookLibraryRepository provideInstance(KotobDatabaseModule module,
      Provider<BooksDatabaseCrud> dataSourceProvider) {
    // Resolving the data source first means any failure inside its provider surfaces before the
    // module method runs.
    return proxyGetMyBookLibraryRepo(module, dataSourceProvider.get());
  }

  public static KotobDatabaseModule_GetMyBookLibraryRepoFactory create(KotobDatabaseModule module,
      Provider<BooksDatabaseCrud> dataSourceProvider) {
    return new KotobDatabaseModule_GetMyBookLibraryRepoFactory(module, dataSourceProvider);
  }

  public static MyBookLibraryRepository proxyGetMyBookLibraryRepo(KotobDatabaseModule instance,
      BooksDatabaseCrud dataSource) {
    // A null repository from the module becomes a NullPointerException with this message rather
    // than a returned null.
    return Preconditions.checkNotNull(instance.getMyBookLibraryRepo(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
