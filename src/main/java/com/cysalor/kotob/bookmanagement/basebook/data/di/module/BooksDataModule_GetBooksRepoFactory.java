/*
 * Supplies a BooksRepository by calling getBooksRepo on the held BooksDataModule with a remote
 * data source, a user cache and a database CRUD object, each taken from its own provider. get()
 * delegates to provideInstance, which resolves the three providers and passes the results to
 * proxyGetBooksRepo, where the module's result is checked for null. The providers are queried only
 * when an instance is requested, not when the factory is constructed.
 */
package com.cysalor.kotob.bookmanagement.basebook.data.di.module;

import com.cysalor.kotob.bookmanagement.basebook.data.datasource.remote.BooksRemoteDataSource;
import com.cysalor.kotob.bookmanagement.basebook.domain.repository.BooksRepository;
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.BooksDatabaseCrud;
import com.cysalor.kotob.usermanagmet.data.datasource.local.Sharedpreference.UserCacheSharedPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BooksDataModule_GetBooksRepoFactory implements Factory<BooksRepository> {

	/**
	 * Module whose getBooksRepo does the actual building; this factory only gathers its arguments.
	 */
	private final BooksDataModule module;

	private final Provider<BooksRemoteDataSource> booksDataSourceProvider;

	private final Provider<UserCacheSharedPreference> userCacheSharedPreferenceProvider;

	private final Provider<BooksDatabaseCrud> booksDatabaseCrudProvider;

	public BooksDataModule_GetBooksRepoFactory(final BooksDataModule module,
			final Provider<BooksRemoteDataSource> booksDataSourceProvider,
			final Provider<UserCacheSharedPreference> userCacheSharedPreferenceProvider,
			final Provider<BooksDatabaseCrud> booksDatabaseCrudProvider) {
		this.module = module;
		this.booksDataSourceProvider = booksDataSourceProvider;
		this.userCacheSharedPreferenceProvider = userCacheSharedPreferenceProvider;
		this.booksDatabaseCrudProvider = booksDatabaseCrudProvider;
	}

	@Override
	public BooksRepository get() {
		return provideInstance(module, booksDataSourceProvider, userCacheSharedPreferenceProvider,
				booksDatabaseCrudProvider);
	}

	public static BooksRepository provideInstance(final BooksDataModule module,
			final Provider<BooksRemoteDataSource> booksDataSourceProvider, final Provider<UserCacheSharedPreference> userCacheSharedPreferenceProvider,
			final Provider<BooksDatabaseCrud> booksDatabaseCrudProvider) {
		// The three get() calls run left to right, so a failing provider surfaces before the
		// module method is reached.
		return proxyGetBooksRepo(module, booksDataSourceProvider.get(), userCacheSharedPreferenceProvider.get(), booksDatabaseCrudProvider.get());
	}

	public static BooksDataModule_GetBooksRepoFactory create(final BooksDataModule module,
			final Provider<BooksRemoteDataSource> booksDataSourceProvider, final Provider<UserCacheSharedPreference> userCacheSharedPreferenceProvider,
			final Provider<BooksDatabaseCrud> booksDatabaseCrudProvider) {
		return new BooksDataModule_GetBooksRepoFactory(module, booksDataSourceProvider, userCacheSharedPreferenceProvider, booksDatabaseCrudProvider);
	}

	public static BooksRepository proxyGetBooksRepo(final BooksDataModule instance, final BooksRemoteDataSource booksDataSource,
			final UserCacheSharedPreference userCacheSharedPreference, final BooksDatabaseCrud booksDatabaseCrud) {
		// If getBooksRepo returns null, Preconditions.checkNotNull throws a NullPointerException
		// with this message, so a BooksRepository returned from here is never null.
		return Preconditions.checkNotNull(instance.getBooksRepo(booksDataSource, userCacheSharedPreference, booksDatabaseCrud),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
