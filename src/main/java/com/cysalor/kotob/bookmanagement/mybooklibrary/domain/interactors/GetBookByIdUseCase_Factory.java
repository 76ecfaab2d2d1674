/*
 * Hands GetBookByIdUseCase objects to Dagger, each constructed with the repository obtained from
 * the stored provider at the moment of the call. Nothing is memoized here, so two get() calls
 * return two separate use case objects.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors;

import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.repository.MyBookLibraryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetBookByIdUseCase_Factory implements Factory<GetBookByIdUseCase> {
  private final Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider;

  public GetBookByIdUseCase_Factory(
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    this.myBookLibraryRepositoryProvider = myBookLibraryRepositoryProvider;
  }

  @Override
  public GetBookByIdUseCase get() {
    return provideInstance(myBookLibraryRepositoryProvider);
  }

  public static GetBookByIdUseCase provideInstance(
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    // provider.get() runs before the constructor, so any failure from the provider surfaces here
    // rather than when the factory is created.
    return new GetBookByIdUseCase(myBookLibraryRepositoryProvider.get());
  }

  public static GetBookByIdUseCase_Factory create(
      Provider<MyBookLibraryRepository> myBookLibraryRepositoryProvider) {
    return new GetBookByIdUseCase_Factory(myBookLibraryRepositoryProvider);
  }

  // This direct-construction path skips the provider entirely and uses the repository passed in.
  public static GetBookByIdUseCase newGetBookByIdUseCase(
      MyBookLibraryRepository myBookLibraryRepository) {
    return new GetBookByIdUseCase(myBookLibraryRepository);
  }
}
