/*
 * Reads and writes strings in one app-private preferences file: a missing key reads as empty, and
 * putString and remove use apply, updating memory at once and disk in the background.
 */
package com.cysalor.kotob.base.data.datasource.local

import android.content.Context
import javax.inject.Inject

/**
 * the app's key-value store over the shared preferences
 */
class SharedPreferenceImpl @Inject constructor(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun getString(key: String): String = preferences.getString(key, "") ?: ""

    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun remove(key: String) = preferences.edit().remove(key).apply()

    companion object {
        private const val PREFERENCES_NAME = "kotob_preferences"
    }
}
