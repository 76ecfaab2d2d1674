/*
 * Builds and shows AlertDialogs from an AlertDialog.Builder receiver. The first two functions
 * create and show the dialog in one chain and return nothing. createCustomAlert returns the shown
 * Dialog, so callers can still adjust its window.
 */
package com.cysalor.kotob.core.extension

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog

internal fun AlertDialog.Builder.createAlertWithPositiveButton(
    title: String = "",
    message: String,
    positiveText: String,
    positiveButtonListener : DialogInterface.OnClickListener? = null
) {
    this.setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveText) { dialog, which -> positiveButtonListener?.onClick(dialog, which) }
        .create()
        .show()
}

internal fun AlertDialog.Builder.createAlertWithTwoButtons(
    title: String = "",
    message: String,
    positiveText: String,
    negativeText: String,
    positiveButtonListener : DialogInterface.OnClickListener
) {
    this.setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveText, positiveButtonListener)
        .setNegativeButton(negativeText) { _, _ -> }
        .create()
        .show()
}

internal fun AlertDialog.Builder.createCustomAlert(
    icon: Int? = null,
    title: String = "",
    message: String? = null,
    positiveText: String,
    negativeText: String? = null,
    positiveListener : View.OnClickListener? = null,
    negativeListener : View.OnClickListener? = null,
    cancelable : Boolean = true
): Dialog {
    // Placeholder until create() below. The button lambdas read this variable when tapped, and by
    // then it holds the created dialog they dismiss.
    var dialog = Dialog(this.context)
    icon?.let { this.setIcon(it) }
    this.setTitle(title)
    message?.let { this.setMessage(it) }
    this.setPositiveButton(positiveText) { _, _ -> dialog.dismiss()
        // The listener receives a new View, not the tapped button.
        positiveListener?.onClick(View(this.context))
    }
    negativeText?.let { _ ->
        this.setNegativeButton(negativeText) { _, _ -> dialog.dismiss()
            negativeListener?.onClick(View(this.context))
        }
    }
    this.setCancelable(cancelable)
    dialog = this.create()
    // The lookups below must follow show(), once the alert's views exist.
    dialog.show()
    //Allow multi-line message and title
    dialog.findViewById<TextView>(android.R.id.message)?.isSingleLine = false
    dialog.findViewById<TextView>(android.R.id.title)?.isSingleLine = false
    return dialog
}
