/*
 * Carries email, password and screenname; all three are required, non-null, mutable strings.
 */
package com.cysalor.kotob.usermanagmet.domain.entity.params

data class RegisterParam(
    var email:String,
    var password:String,
    var screenname:String
)
