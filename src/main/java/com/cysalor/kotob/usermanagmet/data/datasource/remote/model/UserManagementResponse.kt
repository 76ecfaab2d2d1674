/*
 * Plain holder of a user-account reply's four text fields, each empty unless set.
 */
package com.cysalor.kotob.usermanagmet.data.datasource.remote.model

data class UserManagementResponse(
    var status: String = "",
    var message: String = "",
    var token: String = "",
    var screenName: String = ""
)
