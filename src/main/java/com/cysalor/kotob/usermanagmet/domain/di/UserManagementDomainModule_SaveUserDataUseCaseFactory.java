/*
 * Supplies SaveUserDataUseCase objects by invoking UserManagementDomainModule.saveUserDataUseCase
 * with a UserManagementRepository fetched through the stored provider. Calls flow from get() to
 * provideInstance, which resolves the repository, and on to proxySaveUserDataUseCase, which calls
 * the module and checks for null. The factory holds only the module and provider given to create()
 * or the constructor. It caches no result between get() calls.
 */
package com.cysalor.kotob.usermanagmet.domain.di;

import com.cysalor.kotob.usermanagmet.domain.interactors.SaveUserDataUseCase;
import com.cysalor.kotob.usermanagmet.domain.repository.UserManagementRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagementDomainModule_SaveUserDataUseCaseFactory implements Factory<SaveUserDataUseCase> {
  private final UserManagementDomainModule module;

  private final Provider<UserManagementRepository> userManagementRepositoryProvider;

  public UserManagementDomainModule_SaveUserDataUseCaseFactory(UserManagementDomainModule module,
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    this.module = module;
    this.userManagementRepositoryProvider = userManagementRepositoryProvider;
  }

  @Override
  public SaveUserDataUseCase get() {
    return provideInstance(module, userManagementRepositoryProvider);
  }

  public static SaveUserDataUseCase provideInstance(UserManagementDomainModule module,
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    return proxySaveUserDataUseCase(module, userManagementRepositoryProvider.get());
  }

  public static UserManagementDomainModule_SaveUserDataUseCaseFactory create(
      UserManagementDomainModule module,
      Provider<UserManagementRepository> userManagementRepositoryProvider) {
    return new UserManagementDomainModule_SaveUserDataUseCaseFactory(module, userManagementRepositoryProvider);
  }

  public static SaveUserDataUseCase proxySaveUserDataUseCase(UserManagementDomainModule instance,
      UserManagementRepository userManagementRepository) {
    // If saveUserDataUseCase returns null, checkNotNull throws a NullPointerException with this
    // message instead of returning it.
    return Preconditions.checkNotNull(instance.saveUserDataUseCase(userManagementRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
