/*
 * Builds UserDataViewModel objects from five use cases: IsLoggedInUserUseCase,
 * SaveUserDataUseCase, RemoveUserDataUseCase, GetLoggedInUserDataUseCase and AddUserUseCase. The
 * constructor and create only store the five providers. get forwards them to provideInstance,
 * which fetches one instance from each in field order and passes them to the constructor, so every
 * get call yields a new view model. newUserDataViewModel performs the same construction for
 * callers that already hold all five use cases.
 */
package com.cysalor.kotob.usermanagmet.presentation.viewModel;

import com.cysalor.kotob.usermanagmet.domain.interactors.AddUserUseCase;
import com.cysalor.kotob.usermanagmet.domain.interactors.GetLoggedInUserDataUseCase;
import com.cysalor.kotob.usermanagmet.domain.interactors.IsLoggedInUserUseCase;
import com.cysalor.kotob.usermanagmet.domain.interactors.RemoveUserDataUseCase;
import com.cysalor.kotob.usermanagmet.domain.interactors.SaveUserDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataViewModel_Factory implements Factory<UserDataViewModel> {
  private final Provider<IsLoggedInUserUseCase> isLoggedInUserUseCaseProvider;

  /**
   * This provider yields a SaveUserDataUseCase, which is not the AddUserUseCase supplied by
   * addUserUseCaseProvider. The two are separate constructor arguments and must not be swapped.
   */
  private final Provider<SaveUserDataUseCase> addUserDataUseCaseProvider;

  private final Provider<RemoveUserDataUseCase> removeUserDataUseCaseProvider;

  private final Provider<GetLoggedInUserDataUseCase> getLoggedInUserDataUseCaseProvider;

  private final Provider<AddUserUseCase> addUserUseCaseProvider;

  public UserDataViewModel_Factory(Provider<IsLoggedInUserUseCase> isLoggedInUserUseCaseProvider,
      Provider<SaveUserDataUseCase> addUserDataUseCaseProvider,
      Provider<RemoveUserDataUseCase> removeUserDataUseCaseProvider,
      Provider<GetLoggedInUserDataUseCase> getLoggedInUserDataUseCaseProvider,
      Provider<AddUserUseCase> addUserUseCaseProvider) {
    this.isLoggedInUserUseCaseProvider = isLoggedInUserUseCaseProvider;
    this.addUserDataUseCaseProvider = addUserDataUseCaseProvider;
    this.removeUserDataUseCaseProvider = removeUserDataUseCaseProvider;
    this.getLoggedInUserDataUseCaseProvider = getLoggedInUserDataUseCaseProvider;
    this.addUserUseCaseProvider = addUserUseCaseProvider;
  }

  @Override
  public UserDataViewModel get() {
    return provideInstance(isLoggedInUserUseCaseProvider, addUserDataUseCaseProvider, removeUserDataUseCaseProvider, getLoggedInUserDataUseCaseProvider, addUserUseCaseProvider);
  }

  public static UserDataViewModel provideInstance(
      Provider<IsLoggedInUserUseCase> isLoggedInUserUseCaseProvider,
      Provider<SaveUserDataUseCase> addUserDataUseCaseProvider,
      Provider<RemoveUserDataUseCase> removeUserDataUseCaseProvider,
      Provider<GetLoggedInUserDataUseCase> getLoggedInUserDataUseCaseProvider,
      Provider<AddUserUseCase> addUserUseCaseProvider) {
    // The argument order follows the UserDataViewModel constructor: logged-in check, save, remove,
    // get logged-in data, then add user. Each provider is asked exactly once per view model.
    return new UserDataViewModel(isLoggedInUserUseCaseProvider.get(), addUserDataUseCaseProvider.get(), removeUserDataUseCaseProvider.get(), getLoggedInUserDataUseCaseProvider.get(), addUserUseCaseProvider.get());
  }

  /**
   * create stores the providers without calling them, so building this factory does not create any
   * use case.
   */
  public static UserDataViewModel_Factory create(
      Provider<IsLoggedInUserUseCase> isLoggedInUserUseCaseProvider,
      Provider<SaveUserDataUseCase> addUserDataUseCaseProvider,
      Provider<RemoveUserDataUseCase> removeUserDataUseCaseProvider,
      Provider<GetLoggedInUserDataUseCase> getLoggedInUserDataUseCaseProvider,
      Provider<AddUserUseCase> addUserUseCaseProvider) {
    return new UserDataViewModel_Factory(isLoggedInUserUseCaseProvider, addUserDataUseCaseProvider, removeUserDataUseCaseProvider, getLoggedInUserDataUseCaseProvider, addUserUseCaseProvider);
  }

  /**
   * This method skips the providers. Its parameter order matches provideInstance, and each
   * argument goes straight to the constructor unchanged.
   */
  public static UserDataViewModel newUserDataViewModel(
      IsLoggedInUserUseCase isLoggedInUserUseCase, SaveUserDataUseCase addUserDataUseCase,
      RemoveUserDataUseCase removeUserDataUseCase,
      GetLoggedInUserDataUseCase getLoggedInUserDataUseCase, AddUserUseCase addUserUseCase) {
    return new UserDataViewModel(isLoggedInUserUseCase, addUserDataUseCase, removeUserDataUseCase, getLoggedInUserDataUseCase, addUserUseCase);
  }
}
