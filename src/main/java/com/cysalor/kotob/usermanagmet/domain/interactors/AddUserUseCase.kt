/*
 * Hands the user to the repository's addUser and returns its result as is; how and where the user
 * is stored is left to the repository.
 */
package com.cysalor.kotob.usermanagmet.domain.interactors

import com.cysalor.kotob.base.domain.interactor.CompletableUseCase
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.UserUI
import com.cysalor.kotob.usermanagmet.domain.repository.UserManagementRepository
import javax.inject.Inject

class AddUserUseCase @Inject constructor(private val userManagementRepository: UserManagementRepository) : CompletableUseCase<UserUI>() {
    override fun build(params: UserUI) = userManagementRepository.addUser(params)
}
