/*
 * Gives dialog fragments a shared setup. onCreateDialog builds a title-less Dialog whose window
 * background, size, gravity and animation come from subclass hooks, while onCreateView inflates
 * the subclass layout, which DialogFragment then places into that dialog. Subclasses must supply
 * the layout and background; the other hooks return null to keep the defaults.
 */
package com.cysalor.kotob.base.presentation.view.dialog

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.cysalor.kotob.core.extension.getInflatedView

abstract class BaseDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return initDialog()
    }


    @LayoutRes
    protected abstract fun getLayoutResource(): Int
    protected open fun getDialogWidth(): Int? = null
    protected open fun getDialogHeight(): Int? = null
    protected abstract fun getDialogBackground(): Drawable?
    protected open fun getTransitionsAnimation(): Int? = null
    protected open fun getDialogGravity(): Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.getInflatedView(getLayoutResource(), container)
    }

    /**
     * Requires the fragment to be attached to an activity, since both the placeholder content and
     * the dialog are built from it.
     */
    private fun initDialog(): Dialog {
        val view = ConstraintLayout(activity!!)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val dialog = Dialog(activity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.window!!.setBackgroundDrawable(getDialogBackground())

        // Size is applied only when a width is given; a height alone is ignored, and a missing
        // height becomes WRAP_CONTENT.
        if (getDialogWidth() != null) {
            dialog.window!!.setLayout(getDialogWidth()!!, getDialogHeight() ?: ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // Without a subclass gravity the dialog sits at the top of the screen.
        val gravity = getDialogGravity()
        if (gravity != null) {
            dialog.window!!.setGravity(gravity)
        } else {
            dialog.window!!.setGravity(Gravity.TOP)
        }
        if (getTransitionsAnimation() != null) {
            dialog.window!!.attributes.windowAnimations = getTransitionsAnimation()!!
        }
        return dialog

    }

}
