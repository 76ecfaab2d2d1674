/*
 * Copies a reply's fields by position into the domain entity, so the entity's parameters must stay
 * in the order status, message, token, screenName.
 */
package com.cysalor.kotob.usermanagmet.data.datasource.remote.model.mapper

import com.cysalor.kotob.usermanagmet.data.datasource.remote.model.UserManagementResponse
import com.cysalor.kotob.usermanagmet.domain.entity.UserManagementEntity

fun UserManagementResponse.map() = UserManagementEntity(status, message, token, screenName)
