/*
 * Immutable value of a user's name, email and token.
 */
package com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel

data class UserUI(val userName: String, val userEmail: String, val userToken: String)
