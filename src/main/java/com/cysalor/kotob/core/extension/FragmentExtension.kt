/*
 * Fragment transaction and keyboard helpers. inTransaction runs the caller's lambda on a new
 * transaction and then commits it. replaceFragment builds its transaction from the given
 * activity's support manager.
 */
package com.cysalor.kotob.core.extension

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

//Define the inTransaction method on the FragmentManager:
internal inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> Unit) {
    beginTransaction().apply {
        func()
    }.commit()
}

//To replace the Fragment in a frame:
internal fun FragmentManager.replaceFragment(activity: AppCompatActivity, fragment: Fragment, frameId : Int, addToBackStack : Boolean = false, tag : String = "") {
    val fragmentTransaction = activity.supportFragmentManager?.beginTransaction()
    fragmentTransaction?.replace(frameId, fragment)
    if (addToBackStack)
        // The tag names the back stack entry, so it can later be popped by name.
        fragmentTransaction?.addToBackStack(tag)
    fragmentTransaction?.commit()
}

internal fun Fragment.hideKeyboard() {
    // The fragment must have a view, or the !! throws. With no host activity, nothing happens.
    this.activity?.hideKeyboard(this.view!!)
}
