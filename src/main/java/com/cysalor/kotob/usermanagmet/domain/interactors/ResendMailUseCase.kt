/*
 * Sends the given String to the repository's resend and returns its Single of the mapped reply.
 * The string is passed on exactly as the caller gives it.
 */
package com.cysalor.kotob.usermanagmet.domain.interactors

import com.cysalor.kotob.usermanagmet.domain.entity.UserManagementEntity
import com.cysalor.kotob.base.domain.interactor.SingleUseCase
import com.cysalor.kotob.usermanagmet.domain.repository.UserManagementRepository
import io.reactivex.Single
import javax.inject.Inject

class ResendMailUseCase @Inject constructor(private val domainRepo: UserManagementRepository) : SingleUseCase<String, UserManagementEntity>() {
    override fun build(params: String): Single<UserManagementEntity> = domainRepo.resend(params)
}
