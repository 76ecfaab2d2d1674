/*
 * Converts user rows to and from user entities by position, so reordering either constructor's
 * parameters would misplace name, email or token.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.mapper

import com.cysalor.kotob.bookmanagement.basebook.domain.entity.UserEntity
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.UserDto

fun UserDto.map() = UserEntity(userName, userEmail, userToken)

fun UserEntity.mapDto() = UserDto(userName, userEmail, userToken)
