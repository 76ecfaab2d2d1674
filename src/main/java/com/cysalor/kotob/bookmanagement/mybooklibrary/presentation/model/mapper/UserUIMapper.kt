/*
 * Converts between the domain UserEntity and the presentation UserUI in both directions, copying
 * name, email and token unchanged.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.presentation.model.mapper

import com.cysalor.kotob.bookmanagement.basebook.domain.entity.UserEntity
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.UserUI

fun UserEntity.map() = UserUI(userName = userName, userEmail =  userEmail, userToken = userToken)
fun UserUI.map() = UserEntity(userName = userName, userEmail = userEmail, userToken = userToken)
