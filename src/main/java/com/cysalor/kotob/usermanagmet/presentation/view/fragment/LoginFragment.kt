/*
 * Login screen that sends the typed email and password to a login view model and reflects the
 * result in the UI. Dagger injects the view-model factory in onAttach, and the lazily built view
 * models read it on first access. onViewCreated then wires the login-state observer, the click and
 * editor listeners, and the field-validation observers, in that order. A login starts from the
 * login button or the keyboard's done action and reports back through LoginObserver and three
 * callbacks: progress, unexpected error and no connection. Requests to create an account or
 * recover a password are flags written to an activity-scoped view model, which the host acts on.
 */
package com.cysalor.kotob.usermanagmet.presentation.view.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.cysalor.kotob.R
import com.cysalor.kotob.bookmanagement.basebook.presentation.view.activity.HomeActivity
import com.cysalor.kotob.bookmanagement.mybooklibrary.presentation.viewmodel.BookActionsViewModel
import com.cysalor.kotob.core.extension.handelInternetConnectionError
import com.cysalor.kotob.core.extension.handelIUnExpectedError
import com.cysalor.kotob.core.extension.hideKeyboard
import com.cysalor.kotob.core.extension.getInflatedView
import com.cysalor.kotob.core.extension.isTablet
import com.cysalor.kotob.core.extension.showError
import com.cysalor.kotob.usermanagmet.presentation.viewModel.LoginViewModel
import com.cysalor.kotob.usermanagmet.presentation.viewModel.UserDataViewModel
import com.cysalor.kotob.usermanagmet.presentation.viewModel.UserManagementUiViewModel

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_login.*

import okhttp3.RequestBody

class LoginFragment : Fragment() {

    /**
     * Set by AndroidSupportInjection in onAttach; reading any lazy view model before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    internal val userDataViewModel by lazy {
        ViewModelProviders.of(this, vmFactory).get(UserDataViewModel::class.java)
    }
    internal val bookActionsViewModel by lazy {
        ViewModelProviders.of(this, vmFactory).get(BookActionsViewModel::class.java)
    }

    /**
     * Scoped to the host activity, not this fragment, so flags written here reach the activity and
     * its other fragments; activity!! throws if first read while detached.
     */
    private val mUserManagementUiViewModel: UserManagementUiViewModel by lazy {
        ViewModelProviders.of(activity!!).get(UserManagementUiViewModel::class.java)
    }
    private val loginViewModel by lazy {
        ViewModelProviders.of(this, vmFactory).get(LoginViewModel::class.java)
    }
    /**
     * Computed once, on first read, and passed to every error handler; the !! throws if that read
     * happens with no activity attached.
     */
    internal val isTablet by lazy {
        activity?.isTablet()!!
    }
    lateinit var intent: Intent
    lateinit var body: RequestBody
    /**
     * Mirrors the latest value emitted by userDataViewModel.isLoggedIn().
     */
    var isLoggedIn: Boolean = false


    companion object {
        fun newInstance(): Fragment {
            return LoginFragment()
        }

        internal const val STATUS_LOGIN_ACCOUNT_NOT_VERIFIED = "2"
        internal const val STATUS_LOGIN_SUCCESS = "3"


        /**
         * Destination codes for HomeActivity.getCallingIntent; the guest button passes
         * FRAGMENT_MY_LIBRARY.
         */
        private const val FRAGMENT_HOME = 1
        private const val FRAGMENT_MY_LIBRARY = 2
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.getInflatedView(R.layout.fragment_login, container)
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so vmFactory is already set in every later
        // lifecycle callback that may build a view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViewModels runs first, so intent is assigned and the login-state observer is
        // registered before any listener can fire.
        initViewModels()
        initViews()
        initLoginValidationObservers()
    }


    /**
     * Hides the keyboard and clears both field errors, so messages from an earlier attempt
     * disappear before the new result comes in.
     */
    private fun login() {
        btnLogin.hideKeyboard(context!!)
        tilEmail.isErrorEnabled = false
        tilPassword.isErrorEnabled = false
        // Only the email is trimmed; the password is sent exactly as typed, so leading or trailing
        // spaces count as part of it.
        loginViewModel.login(edtEmail.text.trim().toString(), edtPassword.text.toString())
            .observe(
                this,
                LoginObserver(this),
                Observer {
                    // This observer receives a Boolean: true swaps the button for the spinner,
                    // false swaps back.
                    setRequestProgressView(it)
                },
                Observer {
                    activity?.let { activity -> activity.handelIUnExpectedError(isTablet = isTablet) }
                },
                null,
                Observer {
                    activity?.let { activity -> activity.handelInternetConnectionError(isTablet = isTablet) }
                },
                null
            )
    }

    /**
     * Puts the error icon at the start of the field and turns its text to the error colour;
     * setDefault undoes both.
     */
    fun setError(editText: EditText) {
        editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_error, 0, 0, 0)
        editText.setTextColor(resources.getColor(R.color.colorPunch))
    }

    private fun setDone(editText: EditText) {
        editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_done, 0, 0, 0)
        editText.setTextColor(resources.getColor(R.color.colorAbbey))
    }

    private fun setDefault(editText: EditText) {
        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        editText.setTextColor(resources.getColor(R.color.colorAbbey))
    }


    private fun initViews() {
        initTvCreate()
        initTvForgotPassword()
        initConstMainLogin()
        initImvLogo()
        initEdtEmail()
        initEdtPassword()
        initBtnGuest()
        initBtnLogin()
    }

    private fun initViewModels() {
        intent = Intent(activity, HomeActivity::class.java)
        // Once the user is logged in, sets the back-pressed flag on the shared UI view model so
        // the host activity can react.
        userDataViewModel.isLoggedIn().observe(this, Observer {
            isLoggedIn = it
            if (isLoggedIn)
                mUserManagementUiViewModel.setBackPressed(true)
        })
    }

    /**
     * Asks the view model to resend for the trimmed email; on success the server's message is
     * shown with showError, and the !! throws if that message is null.
     */
    internal fun resend() {
        loginViewModel?.resend(edtEmail.text.trim().toString())?.observe(
            this,
            Observer { entity ->
                activity?.let {
                    it.showError(
                        entity?.message!!,
                        isTablet = isTablet
                    )
                }
            },
            Observer { },
            Observer {
                activity?.let {
                    it.handelIUnExpectedError(isTablet = isTablet)
                }
            },
            null,
            Observer {
                activity?.let {
                    it.handelInternetConnectionError(isTablet = isTablet)
                }
            }, null
        )
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden view's space, so the spinner and button swap in
     * the same slot and the layout does not shift.
     */
    private fun setRequestProgressView(isShown: Boolean) {
        if (isShown) {
            pgbLogin.visibility = View.VISIBLE
            btnLogin.visibility = View.INVISIBLE
        } else {
            pgbLogin.visibility = View.INVISIBLE
            btnLogin.visibility = View.VISIBLE
        }
    }


    private fun initTvCreate() {
        tvCreate.setOnClickListener {
            mUserManagementUiViewModel.createAccountValue.value = true
        }
    }

    private fun initTvForgotPassword() {
        tvForgotPassword.setOnClickListener {
            mUserManagementUiViewModel.forgetAccountValue.value = true
        }
    }

    private fun initConstMainLogin() {
        constMainLogin.setOnClickListener {
            constMainLogin.hideKeyboard(context!!)
        }
    }

    private fun initImvLogo() {
        imvLogo.setOnClickListener {
            imvLogo.hideKeyboard(context!!)
        }
    }

    private fun initEdtEmail() {
        // Hides the keyboard once during setup; no listener is attached to the email field.
        edtEmail.hideKeyboard(context!!)
    }

    private fun initEdtPassword() {
        // The listener returns true for every action, so non-DONE actions are consumed too, but
        // only DONE starts a login.
        edtPassword.setOnEditorActionListener { _, responseID, _ ->
            if (responseID == EditorInfo.IME_ACTION_DONE) {
                login()
            }
            true
        }
    }

    private fun initBtnGuest() {
        // The inflated layout may lack the guest button; then the synthetic lookup yields null and
        // no listener is set.
        if (btnGuest != null) {
            btnGuest.setOnClickListener {
                startActivity(HomeActivity.getCallingIntent(context!!, FRAGMENT_MY_LIBRARY))
            }
        }
    }

    private fun initBtnLogin() {
        btnLogin.setOnClickListener {
            login()
        }
    }

    private fun initLoginValidationObservers() {
        initEmailValidationObserver()
        initPasswordValidationObserver()
    }

    private fun initEmailValidationObserver() {
        loginViewModel.emailValidation.observe(this, Observer {
            // Any value other than these three strings leaves the field unchanged. EMPTY clears
            // the icon but shows a message; INVALID adds both the error icon and a message.
            when (it) {
                "VALID" -> {
                    tilEmail.isErrorEnabled = false
                    setDefault(edtEmail)
                }
                "EMPTY" -> {
                    setDefault(edtEmail)
                    tilEmail.error = resources.getString(R.string.email_empty_error_msg)
                    tilEmail.isErrorEnabled = true
                }
                "INVALID" -> {
                    setError(edtEmail)
                    tilEmail.error = resources.getString(R.string.email_invalid_error_msg)
                    tilEmail.isErrorEnabled = true
                }
            }
        })
    }

    private fun initPasswordValidationObserver() {
        loginViewModel.passwordValidation.observe(this, Observer {
            // The password has no INVALID branch, and EMPTY shows the message without touching the
            // field's icon or colour.
            when (it) {
                "VALID" -> {
                    tilPassword.isErrorEnabled = false
                    setDefault(edtPassword)
                }
                "EMPTY" -> {
                    tilPassword.error = resources.getString(R.string.password_empty_error_msg)
                    tilPassword.isErrorEnabled = true
                }
            }
        })
    }

    private fun validateEmail(editText: EditText) {
        // Trims before validating, so an email of only spaces reaches the view model as an empty
        // string.
        loginViewModel.validateEmail(editText.text.toString().trim())
    }

    private fun validatePassword(editText: EditText) {
        loginViewModel.validatePassword(editText.text.toString().trim())
    }
}
