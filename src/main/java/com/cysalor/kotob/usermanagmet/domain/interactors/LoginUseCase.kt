/*
 * Passes the login parameters straight to the repository and returns its Single of the mapped
 * reply. Validation is LoginValidationUseCase's job and is not done here.
 */
package com.cysalor.kotob.usermanagmet.domain.interactors

import com.cysalor.kotob.usermanagmet.domain.entity.UserManagementEntity
import com.cysalor.kotob.usermanagmet.domain.entity.params.LoginParam
import com.cysalor.kotob.base.domain.interactor.SingleUseCase
import com.cysalor.kotob.usermanagmet.domain.repository.UserManagementRepository
import io.reactivex.Single
import javax.inject.Inject

class LoginUseCase @Inject constructor(private val domainRepo: UserManagementRepository) : SingleUseCase<LoginParam, UserManagementEntity>() {
    override fun build(params: LoginParam): Single<UserManagementEntity> = domainRepo.login(params)
}
