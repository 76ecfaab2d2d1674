/*
 * Takes no input (Unit) and returns the repository's Single of the logged-in user unchanged. What
 * happens when no user is saved is decided by the repository.
 */
package com.cysalor.kotob.usermanagmet.domain.interactors

import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.UserUI
import com.cysalor.kotob.base.domain.interactor.SingleUseCase
import com.cysalor.kotob.usermanagmet.domain.repository.UserManagementRepository
import io.reactivex.Single
import javax.inject.Inject

class GetLoggedInUserDataUseCase @Inject constructor(private val userManagementRepository: UserManagementRepository) : SingleUseCase<Unit, UserUI>() {
    override fun build(params: Unit): Single<UserUI> = userManagementRepository.getLoggedInUserData()
}
