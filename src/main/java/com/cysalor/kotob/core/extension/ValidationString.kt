package com.cysalor.kotob.core.extension

import android.content.res.Resources
import android.util.Patterns

/**
 * validation for email
 */
fun String.isValidEmail(): Boolean =
    Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * validation for password
 */
fun String.isValidPassword(): Boolean = this.length > 5

/**
 * compare string
 */
fun String.matches(string: String): Boolean = this == string

/**
 * convert Dp to pixel
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem()
    .getDisplayMetrics().density + 0.5f).toInt()
