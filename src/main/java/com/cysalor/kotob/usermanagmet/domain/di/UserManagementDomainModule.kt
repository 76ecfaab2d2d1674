/*
 * Builds the user-management use cases for Dagger, each scoped as a singleton within the component
 * that installs this module. Every provider except the validation one takes the injected
 * UserManagementRepository and passes it to the use case's constructor. As a result, all these use
 * cases share whatever repository binding the graph supplies. The module holds no state of its
 * own, and @Singleton makes Dagger call each provider at most once per component.
 */
package com.cysalor.kotob.usermanagmet.domain.di

import com.cysalor.kotob.usermanagmet.domain.interactors.AddUserUseCase
import com.cysalor.kotob.usermanagmet.domain.interactors.DeleteUserUseCase
import com.cysalor.kotob.usermanagmet.domain.interactors.ForgotPasswordUseCase
import com.cysalor.kotob.usermanagmet.domain.interactors.GetLoggedInUserDataUseCase
import com.cysalor.kotob.usermanagmet.domain.interactors.IsLoggedInUserUseCase
import com.cysalor.kotob.usermanagmet.domain.interactors.LoginUseCase
import com.cysalor.kotob.usermanagmet.domain.interactors.RegistrationUsecase
import com.cysalor.kotob.usermanagmet.domain.interactors.RegistrationValidationUseCase
import com.cysalor.kotob.usermanagmet.domain.interactors.RemoveUserDataUseCase
import com.cysalor.kotob.usermanagmet.domain.interactors.ResendMailUseCase
import com.cysalor.kotob.usermanagmet.domain.interactors.SaveUserDataUseCase
import com.cysalor.kotob.usermanagmet.domain.interactors.UpdateUserUseCase
import com.cysalor.kotob.usermanagmet.domain.repository.UserManagementRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class UserManagementDomainModule {

    @Provides
    @Singleton
    fun getLoginUseCase(userManagementRepository: UserManagementRepository): LoginUseCase {
        return LoginUseCase(userManagementRepository)
    }

    @Provides
    @Singleton
    fun getForgotPasswordUseCase(userManagementRepository: UserManagementRepository): ForgotPasswordUseCase {
        return ForgotPasswordUseCase(userManagementRepository)
    }

    @Provides
    @Singleton
    fun getRegistrationUseCase(userManagementRepository: UserManagementRepository): RegistrationUsecase {
        return RegistrationUsecase(userManagementRepository)
    }

    @Provides
    @Singleton
    fun getResendUseCase(userManagementRepository: UserManagementRepository): ResendMailUseCase {
        return ResendMailUseCase(userManagementRepository)
    }

    /**
     * This is the only provider here with no parameters. Building this use case therefore does not
     * depend on the repository binding.
     */
    @Provides
    @Singleton
    fun getRegistrationValidationUseCase(): RegistrationValidationUseCase {
        return RegistrationValidationUseCase()
    }

    /**
     * The method is named addUserDataUseCase yet returns AddUserUseCase. Injection goes by the
     * return type, so the name changes nothing.
     */
    @Provides
    @Singleton
    fun addUserDataUseCase(userManagementRepository: UserManagementRepository): AddUserUseCase {
        return AddUserUseCase(userManagementRepository)
    }

    @Provides
    @Singleton
    fun deleteUserUseCase(userManagementRepository: UserManagementRepository): DeleteUserUseCase {
        return DeleteUserUseCase(userManagementRepository)
    }

    /**
     * GetLoggedInUserDataUseCase and IsLoggedInUserUseCase are separate bindings, each holding the
     * same repository instance that the graph injects here.
     */
    @Provides
    @Singleton
    fun getLoggedInUseCase(userManagementRepository: UserManagementRepository): GetLoggedInUserDataUseCase {
        return GetLoggedInUserDataUseCase(userManagementRepository)
    }

    @Provides
    @Singleton
    fun isLoggedInUseCase(userManagementRepository: UserManagementRepository): IsLoggedInUserUseCase {
        return IsLoggedInUserUseCase(userManagementRepository)
    }

    @Provides
    @Singleton
    fun removeUserDataUseCase(userManagementRepository: UserManagementRepository): RemoveUserDataUseCase {
        return RemoveUserDataUseCase(userManagementRepository)
    }

    /**
     * SaveUserDataUseCase and AddUserUseCase are distinct types, each with its own singleton, even
     * though both are built from the same repository.
     */
    @Provides
    @Singleton
    fun saveUserDataUseCase(userManagementRepository: UserManagementRepository): SaveUserDataUseCase {
        return SaveUserDataUseCase(userManagementRepository)
    }

    /**
     * Renaming any of these use case types requires changing only its provider's return type and
     * constructor call, because consumers ask Dagger for the type.
     */
    @Provides
    @Singleton
    fun updateUserDataUseCase(userManagementRepository: UserManagementRepository): UpdateUserUseCase {
        return UpdateUserUseCase(userManagementRepository)
    }

}
