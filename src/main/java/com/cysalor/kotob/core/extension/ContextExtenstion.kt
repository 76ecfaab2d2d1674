/*
 * Context helpers that switch the app language and read dimension resources in pixels.
 */
package com.cysalor.kotob.core.extension

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import java.util.Locale

internal fun Context.changeLanguage(languageCode: String): Context {
    val locale = Locale(languageCode)
    Locale.setDefault(locale)
    val res = resources
    val config = Configuration(res.configuration)
    // From API 17 the returned context carries the locale and this one is unchanged, so callers
    // must use the result. Older versions update these resources in place.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        config.setLocale(locale)
        createConfigurationContext(config)
    } else {
        @Suppress("Deprecation")
        config.locale = locale
        res.updateConfiguration(config, res.displayMetrics)
        this
    }
}

internal fun Context.getResDimenPx(res: Int): Int = resources.getDimensionPixelSize(res)
