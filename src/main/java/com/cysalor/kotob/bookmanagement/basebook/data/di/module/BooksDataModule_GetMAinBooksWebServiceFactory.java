/*
 * Yields a BooksApiService by resolving a Retrofit instance from its provider and handing it to
 * the held BooksDataModule's getMAinBooksWebService method. The Retrofit provider is queried on
 * each get(), not at construction.
 */
package com.cysalor.kotob.bookmanagement.basebook.data.di.module;

import com.cysalor.kotob.bookmanagement.basebook.data.datasource.remote.network.BooksApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BooksDataModule_GetMAinBooksWebServiceFactory implements Factory<BooksApiService> {

	private final BooksDataModule module;

	/**
	 * Consulted once per request; whether calls share one Retrofit depends on the provider passed
	 * in.
	 */
	private final Provider<Retrofit> retrofitProvider;

	public BooksDataModule_GetMAinBooksWebServiceFactory(final BooksDataModule module, final Provider<Retrofit> retrofitProvider) {
		this.module = module;
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public BooksApiService get() {
		return provideInstance(module, retrofitProvider);
	}

	public static BooksApiService provideInstance(final BooksDataModule module, final Provider<Retrofit> retrofitProvider) {
		return proxyGetMAinBooksWebService(module, retrofitProvider.get());
	}

	public static BooksDataModule_GetMAinBooksWebServiceFactory create(final BooksDataModule module, final Provider<Retrofit> retrofitProvider) {
		return new BooksDataModule_GetMAinBooksWebServiceFactory(module, retrofitProvider);
	}

	/**
	 * A null result from getMAinBooksWebService makes checkNotNull throw a NullPointerException
	 * with this message instead of handing null to the caller.
	 */
	public static BooksApiService proxyGetMAinBooksWebService(final BooksDataModule instance, final Retrofit retrofit) {
		return Preconditions.checkNotNull(instance.getMAinBooksWebService(retrofit),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
