/*
 * Activity and Context helpers for locale, screen size, colors, keyboard, Custom Tabs links and
 * message dialogs. showError builds its dialog through createCustomAlert, which also shows it. On
 * a tablet, showError then uses getWindowWidth to resize the shown window. The two error shortcuts
 * only pass a fixed string resource into showError.
 */
package com.cysalor.kotob.core.extension

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.cysalor.kotob.R
import java.util.Locale

/**
 * Local Extension code base
 */

fun AppCompatActivity.setLocale() {
    // Sets both the process default locale and this activity's resources, so Locale-based
    // formatting and resource lookups follow the same fixed code.
    val locale = Locale("ar")
    Locale.setDefault(locale)
    val configuration = Configuration()
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 -> {
            configuration.locale = locale
        }
        else -> {
            configuration.locale = locale
        }
    }
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        else -> {
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }
}

fun Activity.isTablet(): Boolean {
    // The value comes from whichever resource qualifier set matches the current device
    // configuration.
    return resources.getBoolean(R.bool.isTablet)
}

fun Activity.getResourceColor(color: Int) = ContextCompat.getColor(
    this,
    color
)

fun Activity.getWindowWidth(): Int {
    val displaymetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displaymetrics)
    return displaymetrics.widthPixels
}

fun Activity.getWindowHeight(): Int {
    val displaymetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displaymetrics)
    return displaymetrics.heightPixels
}

fun Activity.launchGoogleOnTab(url: String) {
    val builder = CustomTabsIntent.Builder()
    val customTabsIntent = builder.build()
    customTabsIntent.launchUrl(this, Uri.parse(url))
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Activity.hideKeyboard() {
    // Only a focused view supplies a window token to hide the keyboard from, so with no focus
    // nothing is hidden.
    if (null == currentFocus) View(this) else currentFocus?.let { hideKeyboard(it) }
}

// Number of book items that fit across the screen width, at least one
fun Activity.getGridItemsCount() =
    ((resources.displayMetrics.widthPixels / (resources.getDimension(R.dimen.book_img_width) + resources.getDimension(R.dimen.book_item_margin_horizontal))).toInt())
        .let { if (it == 0) 1 else it }

/**
 * the app's message dialog: [message] with a confirm button ([ctaText], default "ok") calling [ctaClickListener],
 * and a cancel button when [showCancel]; half the window wide on a tablet
 */
fun Activity.showError(
    message: String,
    ctaText: String? = null,
    ctaClickListener: View.OnClickListener? = null,
    isTablet: Boolean,
    showCancel: Boolean = false
) {
    // With ctaText null the confirm label falls back to the ok string. The cancel button has no
    // listener, so tapping it only dismisses the dialog.
    val dialog = AlertDialog.Builder(this).createCustomAlert(
        message = message,
        positiveText = ctaText ?: getString(R.string.ok),
        negativeText = if (showCancel) getString(R.string.cancel) else null,
        positiveListener = ctaClickListener
    )
    // The resize runs after the dialog is shown. For a 1600 px window the dialog becomes 800 px
    // wide and as tall as its content.
    if (isTablet) dialog.window?.setLayout(getWindowWidth() / 2, ViewGroup.LayoutParams.WRAP_CONTENT)
}

/**
 * Relies on showError's defaults: an ok button with no action and no cancel button.
 */
fun Activity.handelIUnExpectedError(isTablet: Boolean) =
    showError(getString(R.string.unexpected_error_msg), isTablet = isTablet)

fun Activity.handelInternetConnectionError(isTablet: Boolean) =
    showError(getString(R.string.no_internet_connection_msg), isTablet = isTablet)
