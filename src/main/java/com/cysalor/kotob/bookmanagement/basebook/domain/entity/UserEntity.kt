/*
 * A plain record of a user's name, email and token, all required.
 */
package com.cysalor.kotob.bookmanagement.basebook.domain.entity

data class UserEntity (
    var userName: String,
    var userEmail: String,
    var userToken:String
)
