/*
 * Mutable holder for status, message, token and screen name; every field has a default, so it can
 * be built without arguments.
 */
package com.cysalor.kotob.usermanagmet.domain.entity

data class UserManagementEntity(
    var status: String = "",
    var message: String = "",
    var token: String = "",
    var screenName: String = ""
)
