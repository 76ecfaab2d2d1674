/*
 * Wraps a loading indicator and an error panel in one overlay. Construction inflates the combined
 * layout, showLoading toggles the progress bar and hides any error, and showError fills the inner
 * error view with an icon, text and an optional button. Both states share bgError, whose color
 * either call may change; showErrorLoading and hideErrorLoading switch its visibility separately.
 */
package com.cysalor.kotob.base.presentation.view.custom

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.cysalor.kotob.R
import com.cysalor.kotob.core.extension.inflate
import kotlinx.android.synthetic.main.base_view_loading.view.*
import kotlinx.android.synthetic.main.view_error.view.*

class ErrorLoadingView : ConstraintLayout {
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


    // Every constructor calls this, so the synthetic view references used below are ready once
    // construction ends.
    private fun initial() {
        inflate(R.layout.base_view_loading)
    }

    /**
     * show the error view
     */
    fun showError(
        icon: Int,
        errorTitle: String = "",
        backgroundColor: Int? = null,
        btnText: String? = null,
        onClickListener: OnClickListener? = null,
        message: String? = null
    ) {
        errorView.setIcon(icon)
        // Title and message share one text view. For title "Oops" and message "No network" it
        // shows "Oops\nNo network", while an empty title with a message shows only the message.
        if (errorTitle == "" && message == null) {
            errorViewTvMsg?.visibility = GONE
        } else {
            errorViewTvMsg?.visibility = VISIBLE
            errorView.setMessage(listOfNotNull(errorTitle.ifEmpty { null }, message).joinToString("\n"))
        }


        // The button needs both text and a listener; otherwise the retry view is hidden.
        if (btnText != null && onClickListener != null) {
            errorView.setButton(btnText, onClickListener)
        } else {
            errorViewTvRetry.visibility = GONE
        }
        // backgroundColor is a color resource id, resolved through the context rather than used as
        // a raw color.
        backgroundColor?.let {
            bgError.setBackgroundColor(ContextCompat.getColor(context, it))
        }
        errorView.visibility = VISIBLE
    }


    fun hideError() {
        errorView.visibility = GONE
    }

    fun setErrorViewMatchParent() {
        val layoutParams = (bgError.layoutParams) as LayoutParams
        layoutParams.height = LayoutParams.MATCH_PARENT
        layoutParams.width = LayoutParams.MATCH_PARENT
        bgError.layoutParams = layoutParams
    }

    /**
     * show or hide loading
     */
    fun showLoading(isShow: Boolean, backgroundColor: Int? = null) {
        backgroundColor?.let {
            bgError.setBackgroundColor(ContextCompat.getColor(context, it))
        }
        if (isShow) {
            hideError()
            pBarLoading.visibility = VISIBLE
        } else {
            pBarLoading.visibility = GONE
            // Hiding resets the background to transparent, overriding any color passed in this
            // same call.
            bgError?.let { bg -> bg.setBackgroundColor(ContextCompat.getColor(context, R.color.colorTransparent)) }
        }
    }

    fun hideErrorLoading() {
        bgError.visibility = GONE
    }

    fun showErrorLoading() {
        bgError.visibility = VISIBLE
    }
}
