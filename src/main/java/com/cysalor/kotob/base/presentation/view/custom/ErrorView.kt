/*
 * Inflates the error layout and exposes setters for its icon, text and retry button;
 * ErrorLoadingView drives it through these calls.
 */
package com.cysalor.kotob.base.presentation.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.cysalor.kotob.R
import com.cysalor.kotob.core.extension.inflate
import kotlinx.android.synthetic.main.view_error.view.*

class ErrorView : LinearLayout {

    constructor(context: Context) : super(context) {
        initial()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initial()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initial()
    }


    private fun initial() {
        inflate(R.layout.view_error)
    }


    // Shares its text view with setMessage, so whichever is called last decides the shown text.
    fun setErrorTitle(errorTitle: String) {
        errorViewTvMsg.text = errorTitle
    }


    fun setMessage(message: String?) {
        // A null message leaves the previous text in place.
        message?.let {
            errorViewTvMsg.text = it
        }
    }


    fun setIcon(icon: Int) {
        errorViewImg.setImageResource(icon)
    }


    fun setButton(text: String, onClickListener: OnClickListener) {
        errorViewTvRetry.text = text
        errorViewTvRetry.visibility = VISIBLE
        errorViewTvRetry.setOnClickListener(onClickListener)
        // The listener is attached even for empty text, but the button then stays hidden, so it
        // cannot be clicked.
        if (text.isEmpty()) {
            errorViewTvRetry.visibility = View.GONE
        } else {
            errorViewTvRetry.visibility = View.VISIBLE
        }
    }

}
