/*
 * Takes no input and returns the repository's Single<Boolean> from removeUserData unchanged; what
 * the Boolean means is set by the repository.
 */
package com.cysalor.kotob.usermanagmet.domain.interactors

import com.cysalor.kotob.base.domain.interactor.SingleUseCase
import com.cysalor.kotob.usermanagmet.domain.repository.UserManagementRepository
import io.reactivex.Single
import javax.inject.Inject

class RemoveUserDataUseCase @Inject constructor(private val userManagementRepository: UserManagementRepository) : SingleUseCase<Unit, Boolean>() {
    override fun build(params: Unit): Single<Boolean> = userManagementRepository.removeUserData()
}
