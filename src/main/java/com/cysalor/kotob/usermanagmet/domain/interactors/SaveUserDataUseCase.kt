/*
 * Hands the user to the repository's saveUserData and returns its Single<Boolean> unchanged.
 * Unlike AddUserUseCase, this use case reports a Boolean result.
 */
package com.cysalor.kotob.usermanagmet.domain.interactors

import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.UserUI
import com.cysalor.kotob.base.domain.interactor.SingleUseCase
import com.cysalor.kotob.usermanagmet.domain.repository.UserManagementRepository
import io.reactivex.Single
import javax.inject.Inject

class SaveUserDataUseCase @Inject constructor(private val userManagementRepository: UserManagementRepository) : SingleUseCase<UserUI, Boolean>() {
    override fun build(params: UserUI): Single<Boolean> = userManagementRepository.saveUserData(params)
}
