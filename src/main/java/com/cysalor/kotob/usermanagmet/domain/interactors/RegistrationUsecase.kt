/*
 * Passes the registration parameters unchanged to the repository and returns its Single of the
 * mapped reply. It does not validate; RegistrationValidationUseCase does that separately.
 */
package com.cysalor.kotob.usermanagmet.domain.interactors

import com.cysalor.kotob.usermanagmet.domain.entity.UserManagementEntity
import com.cysalor.kotob.usermanagmet.domain.entity.params.RegisterParam
import com.cysalor.kotob.base.domain.interactor.SingleUseCase
import com.cysalor.kotob.usermanagmet.domain.repository.UserManagementRepository
import io.reactivex.Single
import javax.inject.Inject

class RegistrationUsecase @Inject constructor(private val domainRepo: UserManagementRepository) : SingleUseCase<RegisterParam, UserManagementEntity>() {
    override fun build(params: RegisterParam): Single<UserManagementEntity> = domainRepo.register(params)
}
