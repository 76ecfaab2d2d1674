/*
 * Shows the signed-in user's email and name in a dialog, with a back button and a logout button.
 * Its size and background depend on whether the host activity reports a tablet. Dagger injection
 * runs in onViewCreated before anything touches the lazy view model, because that view model is
 * built from the injected vmFactory. Logout resets the download manager and asks the view model to
 * remove the user data. When that removal reports true, it opens UserManagementActivity and
 * finishes the host activity.
 */
package com.cysalor.kotob.bookmanagement.booklibrary.presentation.view.fragment

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.cysalor.kotob.R
import com.cysalor.kotob.base.presentation.view.dialog.BaseDialogFragment
import com.cysalor.kotob.core.extension.getWindowHeight
import com.cysalor.kotob.core.extension.getWindowWidth
import com.cysalor.kotob.core.extension.isTablet
import com.cysalor.kotob.usermanagmet.presentation.view.activity.UserManagementActivity
import com.cysalor.kotob.usermanagmet.presentation.viewModel.UserDataViewModel
import com.cysalor.rxdownloadmanger.NDownloadManger

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class UserDialogFragment : BaseDialogFragment() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var cysalorDownloadManger: NDownloadManger

    private val userdataSharedViewModel: UserDataViewModel by lazy {
        ViewModelProviders.of(this, vmFactory).get(UserDataViewModel::class.java)
    }

    override fun getLayoutResource() = R.layout.user_dialog_fragment

    /**
     * Computed once, on first use by the size and background getters; the `!!` throws if the
     * fragment has no activity at that moment.
     */
    private val isTablet by lazy { activity?.isTablet()!! }

    override fun getDialogBackground(): Drawable? {
        return if (isTablet)
            ContextCompat.getDrawable(context!!, R.color.colorWhite)!!
        else
            ContextCompat.getDrawable(context!!, R.color.colorAlto)!!
    }

    /**
     * Tablets get half the window height; other devices get the full height minus 60. For a 1920
     * window that is 960 on a tablet and 1860 on a phone.
     */
    override fun getDialogHeight(): Int? {
        return if (isTablet)
            activity?.getWindowHeight()!! / 2
        else
            activity?.let { it.getWindowHeight() - 60 }
    }

    override fun getDialogWidth(): Int? {
        return activity?.getWindowWidth()
    }

    companion object {
        fun newInstance(): UserDialogFragment = UserDialogFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before getUserData, since the first read of userdataSharedViewModel uses
        // vmFactory and would fail while it is uninitialised.
        AndroidSupportInjection.inject(this)
        getUserData()
        initBackButton()
        initLogoutButton()
    }


    private fun getUserData() {
        // Both text views are rewritten on every emission while the fragment is active. A null
        // user or email throws instead of showing blank text.
        userdataSharedViewModel.getUserData().observe(this, Observer { user ->
            requireView().findViewById<TextView>(R.id.txvEmail)!!.text = user?.userEmail!!
            requireView().findViewById<TextView>(R.id.txvName)!!.text = user.userName
        })
    }


    private fun initBackButton() {
        requireView().findViewById<TextView>(R.id.btnUserDialogBack)?.setOnClickListener { dismiss() }
    }

    private fun initLogoutButton() {
        requireView().findViewById<Button>(R.id.btnLogout)!!.setOnClickListener {
            cysalorDownloadManger.reset()
            // Each click registers a new observer on the LiveData returned by removeUserData.
            userdataSharedViewModel.removeUserData().observe(this, Observer {
                dismiss() // close the dialog first
                // The dialog is dismissed whatever the result, but the screen only switches to
                // user management when removal reports true. A null result throws.
                if (it!!) {
                    context?.startActivity(Intent(context, UserManagementActivity::class.java))
                    activity!!.finish()
                }
            })

        }
    }

}
