/*
 * Extension helpers for views: hiding the soft keyboard, inflating layouts with or without
 * attaching them to a parent, passing EditText text changes to a callback, and loading images with
 * Picasso. The blurred variant uses a shrink-then-stretch transformation instead of a true blur
 * filter.
 */
package com.cysalor.kotob.core.extension

import android.content.Context
import android.graphics.Bitmap
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation

/**
 * Uses this view's window token, so the call only takes effect while the view is attached to a
 * window.
 */
fun View.hideKeyboard(context: Context) {
    val imm =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * initialize xml to viewGroup
 */

fun ViewGroup.inflate(@LayoutRes layout: Int) {
    // Attaches the inflated layout to this group, so nothing is returned to the caller.
    LayoutInflater.from(context).inflate(layout, this)
}

fun ViewGroup.getInflatedView(@LayoutRes layout: Int): View {
    // Passing false gives the view this group's layout params without adding it, so the caller
    // must add it.
    return LayoutInflater.from(context).inflate(layout, this, false)
}

fun LayoutInflater.getInflatedView(@LayoutRes layout: Int, container: ViewGroup?): View {
    return inflate(layout, container, false)
}

fun EditText.onChange(cb: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        // Only this callback forwards anything, and it receives the full current text after every
        // edit.
        override fun afterTextChanged(s: Editable?) = cb(s.toString())
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

fun ImageView.loadImage(url: String?) {
    Picasso.get().load(url).into(this)
}

fun ImageView.loadImageBlur(url: String?) {
    Picasso.get().load(url).transform(BlurTransformation).into(this)
}

/**
 * blurs an image by scaling it down and back up with filtering
 */
private object BlurTransformation : Transformation {
    private const val SCALE = 8

    override fun transform(source: Bitmap): Bitmap {
        // For example, an 800x600 source shrinks to 100x75 and is stretched back to 800x600, and
        // filtering smears the lost detail. maxOf keeps each side at least 1 pixel for images
        // under 8 pixels wide or high.
        val small = Bitmap.createScaledBitmap(source, maxOf(1, source.width / SCALE), maxOf(1, source.height / SCALE), true)
        val blurred = Bitmap.createScaledBitmap(small, source.width, source.height, true)
        // createScaledBitmap can return the same instance when sizes already match, so only
        // bitmaps distinct from the result are recycled.
        if (small != blurred) small.recycle()
        if (source != blurred) source.recycle()
        return blurred
    }

    /**
     * Picasso uses this key in its cache keys, so a different SCALE produces separate cache
     * entries.
     */
    override fun key() = "blur$SCALE"
}
