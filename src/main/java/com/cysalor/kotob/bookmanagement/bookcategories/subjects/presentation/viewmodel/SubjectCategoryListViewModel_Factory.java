/*
 * Wires SubjectCategoryListViewModel to a GetSubjectTagsUseCase and a SubjectBookListUseCase. The
 * factory holds a provider for each, and get resolves both and constructs a new view model on
 * every call. The constructor and create are interchangeable ways to build the factory.
 * newSubjectCategoryListViewModel bypasses providers for callers that already hold both use cases.
 */
package com.cysalor.kotob.bookmanagement.bookcategories.subjects.presentation.viewmodel;

import com.cysalor.kotob.bookmanagement.bookcategories.subjects.domain.interactor.GetSubjectTagsUseCase;
import com.cysalor.kotob.bookmanagement.bookcategories.subjects.domain.interactor.SubjectBookListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectCategoryListViewModel_Factory implements Factory<SubjectCategoryListViewModel> {
  private final Provider<GetSubjectTagsUseCase> getSubjectTagsUseCaseProvider;

  private final Provider<SubjectBookListUseCase> subjectBookListUseCaseProvider;

  public SubjectCategoryListViewModel_Factory(
      Provider<GetSubjectTagsUseCase> getSubjectTagsUseCaseProvider,
      Provider<SubjectBookListUseCase> subjectBookListUseCaseProvider) {
    this.getSubjectTagsUseCaseProvider = getSubjectTagsUseCaseProvider;
    this.subjectBookListUseCaseProvider = subjectBookListUseCaseProvider;
  }

  @Override
  public SubjectCategoryListViewModel get() {
    return provideInstance(getSubjectTagsUseCaseProvider, subjectBookListUseCaseProvider);
  }

  public static SubjectCategoryListViewModel provideInstance(
      Provider<GetSubjectTagsUseCase> getSubjectTagsUseCaseProvider,
      Provider<SubjectBookListUseCase> subjectBookListUseCaseProvider) {
    // Arguments are evaluated left to right, so the tags provider is resolved before the book list
    // provider; if the first throws, the second is never asked.
    return new SubjectCategoryListViewModel(getSubjectTagsUseCaseProvider.get(), subjectBookListUseCaseProvider.get());
  }

  public static SubjectCategoryListViewModel_Factory create(
      Provider<GetSubjectTagsUseCase> getSubjectTagsUseCaseProvider,
      Provider<SubjectBookListUseCase> subjectBookListUseCaseProvider) {
    return new SubjectCategoryListViewModel_Factory(getSubjectTagsUseCaseProvider, subjectBookListUseCaseProvider);
  }

  /**
   * Parameters follow the constructor's order, with GetSubjectTagsUseCase first.
   */
  public static SubjectCategoryListViewModel newSubjectCategoryListViewModel(
      GetSubjectTagsUseCase gstuc, SubjectBookListUseCase sbluc) {
    return new SubjectCategoryListViewModel(gstuc, sbluc);
  }
}
