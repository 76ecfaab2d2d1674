package com.cysalor.kotob.usermanagmet.presentation.view.fragment

import android.view.View
import androidx.lifecycle.Observer
import com.cysalor.kotob.R
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.UserUI
import com.cysalor.kotob.core.extension.showError
import com.cysalor.kotob.usermanagmet.domain.entity.UserManagementEntity
import kotlinx.android.synthetic.main.fragment_login.*

/**
 * the login's answer: success keeps the user and opens Home, an account not verified yet is offered the mail again,
 * anything else shows the server's message
 */
class LoginObserver(private val fragment: LoginFragment) : Observer<UserManagementEntity> {
    override fun onChanged(entity: UserManagementEntity) {
        val activity = fragment.activity ?: return
        when (entity.status) {
            LoginFragment.STATUS_LOGIN_SUCCESS -> {
                fragment.userDataViewModel.addUserData(
                    UserUI(entity.screenName, fragment.edtEmail.text.trim().toString(), entity.token)
                )
                fragment.startActivity(fragment.intent)
                activity.finish()
            }
            LoginFragment.STATUS_LOGIN_ACCOUNT_NOT_VERIFIED -> activity.showError(
                entity.message, activity.getString(R.string.resend_verification_mail),
                View.OnClickListener { fragment.resend() }, fragment.isTablet, showCancel = true
            )
            else -> activity.showError(entity.message, isTablet = fragment.isTablet)
        }
    }
}

/**
 * the registration's answer: success ("" status) shows the server's message and goes back to the login form,
 * an account not verified yet is offered the mail again, anything else shows the message
 */
class RegisterObserver(private val fragment: RegistrationFragment) : Observer<UserManagementEntity> {
    override fun onChanged(entity: UserManagementEntity) {
        val activity = fragment.activity ?: return
        when (entity.status) {
            "" -> activity.showError(entity.message, ctaClickListener = View.OnClickListener {
                activity.supportFragmentManager.popBackStack()
            }, isTablet = fragment.isTablet)
            LoginFragment.STATUS_LOGIN_ACCOUNT_NOT_VERIFIED -> activity.showError(
                entity.message, activity.getString(R.string.resend_verification_mail),
                View.OnClickListener { fragment.resend() }, fragment.isTablet, showCancel = true
            )
            else -> activity.showError(entity.message, isTablet = fragment.isTablet)
        }
    }
}

/** the answer to sending the verification mail again: the server's message */
class ResendObserver(private val fragment: RegistrationFragment) : Observer<UserManagementEntity> {
    override fun onChanged(entity: UserManagementEntity) {
        fragment.activity?.showError(entity.message, isTablet = fragment.isTablet)
    }
}

/** sending the mail again shows no progress */
object ResendNoOpObserver : Observer<Boolean> {
    override fun onChanged(loading: Boolean?) = Unit
}
