/*
 * Runs the forgot-password screen: it checks the typed e-mail through ForgotPasswordViewModel and,
 * once it is valid, sends the reset request and shows the result in a dialog. While the request
 * runs, the reset button and the progress bar swap places. The isValid flag is written by
 * validateEmail's callback and read by resetPassword, which is reached only from validateEmail
 * after a "VALID" status. Injection in onAttach must come before the first use of the lazy
 * ViewModels, which happens only from listeners set in onViewCreated. The back button reports to
 * the activity-scoped UserManagementUiViewModel, which other code observes.
 */
package com.cysalor.kotob.usermanagmet.presentation.view.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.cysalor.kotob.R
import com.cysalor.kotob.base.data.datasource.remote.network.retrofit.NAException
import com.cysalor.kotob.core.extension.getInflatedView
import com.cysalor.kotob.core.extension.getResourceColor
import com.cysalor.kotob.core.extension.handelIUnExpectedError
import com.cysalor.kotob.core.extension.handelInternetConnectionError
import com.cysalor.kotob.core.extension.hideKeyboard
import com.cysalor.kotob.core.extension.isTablet
import com.cysalor.kotob.core.extension.showError
import com.cysalor.kotob.usermanagmet.presentation.view.activity.UserManagementActivity
import com.cysalor.kotob.usermanagmet.presentation.viewModel.ForgotPasswordViewModel
import com.cysalor.kotob.usermanagmet.presentation.viewModel.UserManagementUiViewModel
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_forgot_password.*
import okhttp3.MediaType
import okhttp3.RequestBody
import javax.inject.Inject

/**
 * The [ForgotPasswordFragment] class is the view for the Forgot Password Screen of the User Management
 * module.
 *
 */
class ForgotPasswordFragment : Fragment() {

    /** The ViewModel factory for the ViewModel. */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /** The Shared [UserManagementUiViewModel] for information sharing and state handling. */
    private val mUserManagementUiViewModel by lazy {
        // Scoped to the activity, so this instance is shared with the host activity and any other
        // fragment that asks for it; first access needs the fragment to be attached or activity!!
        // throws.
        ViewModelProviders.of(activity!!).get(UserManagementUiViewModel::class.java)
    }

    /** The [ForgotPasswordViewModel] ViewModel for the view. */
    private val mForgotViewModel by lazy {
        // Scoped to this fragment and built with vmFactory, so it must not be touched before
        // onAttach has run the injection.
        ViewModelProviders.of(this@ForgotPasswordFragment, vmFactory).get(ForgotPasswordViewModel::class.java)
    }

    /** The [RequestBody] body for the Forgot Password request. */
    lateinit var body: RequestBody

    /** True if e-mail validation is passed, false otherwise. */
    private var isValid = false

    /** Checks if the device is a Tablet. */
    private val isTablet by lazy { activity?.isTablet()!! }

    /**
     * Creates a new instance of the fragment.
     *
     * @return Fragment.
     */
    companion object {
        fun newInstance(): Fragment {
            // Takes no arguments, so no Bundle is set on the new fragment.
            return ForgotPasswordFragment()
        }
    }

    @Suppress("DEPRECATION")
    override fun onAttach(context: Context) {
        // Injecting before super.onAttach fills vmFactory before any lifecycle callback or
        // listener can reach mForgotViewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return layoutInflater.getInflatedView(R.layout.fragment_forgot_password, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listener setup runs here because the synthetic view properties need the inflated view to
        // exist.
        initEmailEditText()
        initResetPasswordButton()
        initBackPressButton()
    }

    private fun setError() {
        // Shows the error icon on the left and the colorPunch text color; this is used both for an
        // invalid status and when a reset is attempted with isValid false.
        edtEmail.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_error, 0, 0, 0)
        edtEmail.setTextColor(activity?.getResourceColor(R.color.colorPunch)!!)
    }

    private fun setDone() {
        edtEmail.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_done, 0, 0, 0)
        edtEmail.setTextColor(activity?.getResourceColor(R.color.colorAbbey)!!)
    }

    private fun setDefault() {
        // A resource id of 0 removes every drawable, so the field has no status icon.
        edtEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        edtEmail.setTextColor(activity?.getResourceColor(R.color.colorAbbey)!!)
    }

    private fun resetPassword() {
        // isValid holds the result of the latest validation callback; when it is false, only the
        // error styling is applied and no request is sent.
        if (isValid) {

            body = RequestBody.create(MediaType.parse("text/plain"), "email=${edtEmail.text.toString().trim()}")

            // Each call registers a new set of observers, tied to this fragment's lifecycle, on
            // the LiveData returned by forgotPassword: one for success, one for loading, one for
            // server errors and one for connection errors.
            mForgotViewModel.forgotPassword(edtEmail.text.trim().toString()).observe(
                lifecycleOwner = this,
                onSuccess = Observer { forgotPasswordObject ->

                    if (forgotPasswordObject?.status == "") {

                        with(activity) {
                            // Returns early when the fragment is detached, so no dialog is shown
                            // without an activity.
                            this ?: return@with
                            showError(
                                message = resources.getString(R.string.forgotPasswordDialog),
                                ctaClickListener = View.OnClickListener {
                                    // The dialog's button opens UserManagementActivity as a new
                                    // activity.
                                    this@ForgotPasswordFragment.startActivity(
                                        Intent(this@ForgotPasswordFragment.activity, UserManagementActivity::class.java)
                                    )
                                },
                                isTablet = isTablet
                            )
                        }
                    } else {

                        with(activity) {
                            this ?: return@with
                            // For any other status, a fixed message is shown with no button
                            // action.
                            showError(
                                message = "الايميل المدخل غير صحيح",
                                isTablet = isTablet
                            )
                        }
                    }
                },
                onLoading = Observer { isLoading ->

                    if (isLoading) setRequestProgressView(true) else setRequestProgressView(false)
                },
                onNaServerError = Observer<NAException> {

                    // Server and connection errors are shown only while an activity is attached;
                    // otherwise they are dropped.
                    activity?. let {
                        it.handelIUnExpectedError(isTablet = isTablet)
                    }
                },
                onNaInternetError = Observer<NAException> {

                    activity?. let {
                        it.handelInternetConnectionError(isTablet = isTablet)
                    }
                })
        } else {
            setError()
        }
    }


    /**
     * Sets the Request state.
     *
     * @param isShown The state of the View, 'Loading' if true, 'Loaded' if false.
     */
    private fun setRequestProgressView(isShown: Boolean) {

        // Hiding the button while loading stops the user from sending the request again until
        // loading ends.
        if (isShown) {
            pgbForgot.visibility = View.VISIBLE
            btnResetPassword.visibility = View.GONE
        } else {
            pgbForgot.visibility = View.GONE
            btnResetPassword.visibility = View.VISIBLE
        }
    }

    /**
     * Initiates the onFocusChangeListener and the onEditorActionListener of the
     * Edit Text for the Reset Password screen.
     */
    private fun initEmailEditText() {

        // Leaving the field only validates it; isActionDone stays false, so no request is sent.
        edtEmail.setOnFocusChangeListener { view, isFocused ->
            if (!isFocused) validateEmail(edtEmail)
        }

        edtEmail.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, event ->
            when {
                // A hardware Enter key and the IME Done action both validate and then send the
                // request if the e-mail is valid.
                event != null && event.keyCode == KeyEvent.KEYCODE_ENTER -> {
                    validateEmail(edtEmail, true)
                }
                actionId == EditorInfo.IME_ACTION_DONE -> {
                    validateEmail(edtEmail, true)
                }
            }
            // Returning false leaves the event unconsumed, so the system's default editor-action
            // handling still runs.
            return@OnEditorActionListener false

        })
    }

    /** Validates the value entered in the Edit Text and then displays correct status and messages.
     *
     * @param editText The EditText to validate.
     * @param isActionDone True if the reset request should be sent once the e-mail is valid.
     *
     */
    private fun validateEmail(editText: EditText, isActionDone: Boolean = false) {

        // The status arrives asynchronously and a new observer is added on each call; any status
        // other than the three below leaves the styling and isValid unchanged.
        mForgotViewModel.validateEmail(editText.text.toString().trim()).observe(this, Observer { status ->
            when (status) {

                "EMPTY" -> {
                    // An empty field gets neutral styling plus the empty-field message, while an
                    // invalid one gets the error icon.
                    setDefault()
                    tilEmail.error = resources.getString(R.string.email_empty_error_msg)
                    tilEmail.isErrorEnabled = true
                    isValid = false
                }
                "INVALID" -> {
                    setError()
                    tilEmail.error = resources.getString(R.string.email_invalid_error_msg)
                    tilEmail.isErrorEnabled = true
                    isValid = false
                }
                "VALID" -> {
                    // The error text is cleared by disabling the error state, not by setting it to
                    // null.
                    tilEmail.isErrorEnabled = false
                    setDefault()
                    isValid = true

                    // For example, typing a well-formed address and pressing the button gives
                    // "VALID", sets isValid to true, hides the keyboard, then calls resetPassword,
                    // which now sends the request.
                    if (isActionDone) {
                        editText.hideKeyboard(context!!)

                        resetPassword()
                    }
                }
            }
        })
    }

    /** Initiates the Click Listener of the Forgot Password CTA. */
    private fun initResetPasswordButton() {
        // The button validates first rather than calling resetPassword directly, so the request
        // always follows a fresh check of the current text.
        btnResetPassword?.setOnClickListener { validateEmail(edtEmail, true) }
    }

    /** Initiates the Click Listener of the Back CTA. */
    private fun initBackPressButton() {
        imbBackForgot.setOnClickListener {
            // Back navigation is only signalled through the shared ViewModel; whatever observes it
            // decides what happens next.
            mUserManagementUiViewModel?.setBackPressed(true)
        }
    }
}
