/*
 * Supplies a DownloadUrlUseCase by resolving a BooksRepository from its provider and passing it to
 * the held BooksDomainModule's getDownloadUrl method. get() goes through provideInstance to
 * proxyGetDownloadUrl, so the null check covers every path, and the repository is looked up only
 * when an instance is requested.
 */
package com.cysalor.kotob.bookmanagement.basebook.domain.di;

import com.cysalor.kotob.bookmanagement.basebook.domain.interactors.DownloadUrlUseCase;
import com.cysalor.kotob.bookmanagement.basebook.domain.repository.BooksRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BooksDomainModule_GetDownloadUrlFactory implements Factory<DownloadUrlUseCase> {

	private final BooksDomainModule module;

	private final Provider<BooksRepository> booksRepositoryProvider;

	public BooksDomainModule_GetDownloadUrlFactory(final BooksDomainModule module, final Provider<BooksRepository> booksRepositoryProvider) {
		this.module = module;
		this.booksRepositoryProvider = booksRepositoryProvider;
	}

	@Override
	public DownloadUrlUseCase get() {
		return provideInstance(module, booksRepositoryProvider);
	}

	public static DownloadUrlUseCase provideInstance(final BooksDomainModule module, final Provider<BooksRepository> booksRepositoryProvider) {
		return proxyGetDownloadUrl(module, booksRepositoryProvider.get());
	}

	public static BooksDomainModule_GetDownloadUrlFactory create(final BooksDomainModule module, final Provider<BooksRepository> booksRepositoryProvider) {
		return new BooksDomainModule_GetDownloadUrlFactory(module, booksRepositoryProvider);
	}

	public static DownloadUrlUseCase proxyGetDownloadUrl(final BooksDomainModule instance, final BooksRepository booksRepository) {
		// A null from getDownloadUrl makes checkNotNull throw a NullPointerException with this
		// message rather than return null.
		return Preconditions.checkNotNull(instance.getDownloadUrl(booksRepository), "Cannot return null from a non-@Nullable @Provides method");
	}
}
