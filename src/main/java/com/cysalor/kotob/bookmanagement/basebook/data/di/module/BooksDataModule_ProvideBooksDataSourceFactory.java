/*
 * Produces a BooksRemoteDataSource through the held BooksDataModule's provideBooksDataSource
 * method, feeding it a BooksApiService resolved from a provider. get() and the static
 * provideInstance share one path ending in proxyProvideBooksDataSource, so the null check applies
 * to both. Unlike BooksRemoteDataSource_Factory, which calls the constructor directly, this
 * factory leaves it to the module to decide how the data source is built.
 */
package com.cysalor.kotob.bookmanagement.basebook.data.di.module;

import com.cysalor.kotob.bookmanagement.basebook.data.datasource.remote.BooksRemoteDataSource;
import com.cysalor.kotob.bookmanagement.basebook.data.datasource.remote.network.BooksApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BooksDataModule_ProvideBooksDataSourceFactory implements Factory<BooksRemoteDataSource> {

	private final BooksDataModule module;

	private final Provider<BooksApiService> booksApiServiceProvider;

	public BooksDataModule_ProvideBooksDataSourceFactory(final BooksDataModule module, final Provider<BooksApiService> booksApiServiceProvider) {
		this.module = module;
		this.booksApiServiceProvider = booksApiServiceProvider;
	}

	@Override
	public BooksRemoteDataSource get() {
		return provideInstance(module, booksApiServiceProvider);
	}

	public static BooksRemoteDataSource provideInstance(final BooksDataModule module, final Provider<BooksApiService> booksApiServiceProvider) {
		// The API service is fetched only here, at request time, not when the factory is created.
		return proxyProvideBooksDataSource(module, booksApiServiceProvider.get());
	}

	public static BooksDataModule_ProvideBooksDataSourceFactory create(final BooksDataModule module, final Provider<BooksApiService> booksApiServiceProvider) {
		return new BooksDataModule_ProvideBooksDataSourceFactory(module, booksApiServiceProvider);
	}

	/**
	 * If provideBooksDataSource returns null, checkNotNull throws a NullPointerException carrying
	 * this message.
	 */
	public static BooksRemoteDataSource proxyProvideBooksDataSource(final BooksDataModule instance, final BooksApiService booksApiService) {
		return Preconditions.checkNotNull(instance.provideBooksDataSource(booksApiService), "Cannot return null from a non-@Nullable @Provides method");
	}
}
