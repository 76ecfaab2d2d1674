/*
 * Hosts the registration form. It gets its view model factory injected in onAttach, then wires
 * listeners and validation observers in onViewCreated. When a field loses focus, its trimmed text
 * goes to RegistrationViewModel, which answers with "EMPTY", "INVALID" or "VALID" strings; the
 * observers turn these into error messages and field styling. Tapping the register button, or
 * pressing IME done on the confirm field, calls register(), which sends the field values and
 * observes the result with progress and error observers. The back button only sets a flag in an
 * activity-scoped view model that the fragment shares with its host.
 */
package com.cysalor.kotob.usermanagmet.presentation.view.fragment

import android.content.Context
import android.os.Bundle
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
import com.cysalor.kotob.core.extension.getInflatedView
import com.cysalor.kotob.core.extension.handelIUnExpectedError
import com.cysalor.kotob.core.extension.handelInternetConnectionError
import com.cysalor.kotob.core.extension.hideKeyboard
import com.cysalor.kotob.core.extension.isTablet
import com.cysalor.kotob.usermanagmet.presentation.viewModel.RegistrationViewModel
import com.cysalor.kotob.usermanagmet.presentation.viewModel.UserManagementUiViewModel
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_registration.*
import okhttp3.RequestBody
import javax.inject.Inject

/**
 * Injection must run before either view model is read, because registerViewModel needs vmFactory
 * on its first access.
 */
class RegistrationFragment : Fragment() {

    lateinit var body: RequestBody

    /**
     * Set by AndroidSupportInjection in onAttach and read only inside the registerViewModel lazy
     * block.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment and created on first use, which happens in onViewCreated, after
     * onAttach has set vmFactory.
     */
    private val registerViewModel: RegistrationViewModel by lazy {
        ViewModelProviders.of(this, vmFactory).get(RegistrationViewModel::class.java)
    }

    /**
     * Scoped to the host activity, so it is the same instance the activity and its other fragments
     * get. The activity!! throws if this is first read while the fragment is detached.
     */
    private val mUserManagementUiViewModel by lazy {
        ViewModelProviders.of(activity!!).get(UserManagementUiViewModel::class.java)
    }

    /**
     * Worked out once, on first read, and cached for the fragment's lifetime. The !! throws if
     * there is no activity at that moment.
     */
    internal val isTablet by lazy {
        activity?.isTablet()!!
    }

    companion object {
        fun newInstance(): Fragment = RegistrationFragment()
    }


    override fun onAttach(context: Context) {
        // Injecting before super.onAttach means vmFactory is already set before any later
        // lifecycle step can reach the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.getInflatedView(R.layout.fragment_registration, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps use the synthetic view references, which resolve only after onCreateView has
        // returned the inflated view.
        initViews()
        initRegistrationValidationObservers()
    }

    private fun initViews() {
        initBtnRegister()
        initImbBack()
        initClMainRegistration()
        initEdtConfirmPassword()
        initEdtConfirmPassword()
        initEdtEmailRegister()
        initEdtFirstName()
        initEdtLastName()
        initEdtPasswordRegister()
    }


    /**
     * Each observer uses this fragment as its lifecycle owner, so updates are delivered only while
     * the fragment is at least started.
     */
    private fun initRegistrationValidationObservers() {
        initEmailValidationObserver()
        initFirstNameValidationObserver()
        initLastNameValidationObserver()
        initPasswordValidationObserver()
        initConfirmPasswordValidationObserver()
    }

    private fun initEmailValidationObserver() {
        registerViewModel.emailValidation.observe(this, Observer {
            // Values are matched as exact strings. Any value not listed here matches no branch and
            // leaves the field unchanged.
            when (it) {
                "EMPTY" -> {
                    // EMPTY shows the message but keeps the default field look; only INVALID below
                    // switches the field to the error icon and colour.
                    setDefault(edtEmailRegister)
                    tilEmailRegister.error = resources.getString(R.string.email_empty_error_msg)
                    tilEmailRegister.isErrorEnabled = true
                }

                "INVALID" -> {
                    setError(edtEmailRegister)
                    tilEmailRegister.error = resources.getString(R.string.email_invalid_error_msg)
                    tilEmailRegister.isErrorEnabled = true
                }

                "VALID" -> {
                    tilEmailRegister.isErrorEnabled = false
                    setDefault(edtEmailRegister)
                }
            }
        })
    }

    /**
     * Only EMPTY and VALID are handled here, so an error never changes the field's drawable or
     * text colour.
     */
    private fun initFirstNameValidationObserver() {
        registerViewModel.firstNameValidation.observe(this, Observer {
            when (it) {
                "EMPTY" -> {
                    tilFirstName.error = resources.getString(R.string.first_name_empty_error_msg)
                    tilFirstName.isErrorEnabled = true
                }

                "VALID" -> {
                    tilFirstName.isErrorEnabled = false
                    setDefault(edtFirstName)
                }
            }
        })
    }

    private fun initLastNameValidationObserver() {
        registerViewModel.lastNameValidation.observe(this, Observer {
            when (it) {
                "EMPTY" -> {
                    tilLastName.error = resources.getString(R.string.last_name_empty_error_msg)
                    tilLastName.isErrorEnabled = true
                }
                "VALID" -> {
                    tilLastName.isErrorEnabled = false
                    setDefault(edtLastName)
                }
            }
        })
    }

    /**
     * EMPTY and INVALID show different messages. Neither one restyles the field; only VALID resets
     * it to default.
     */
    private fun initPasswordValidationObserver() {
        registerViewModel.passwordValidation.observe(this, Observer {

            when (it) {
                "EMPTY" -> {
                    tilPasswordRegister.error = resources.getString(R.string.password_empty_error_msg)
                    tilPasswordRegister.isErrorEnabled = true
                }
                "INVALID" -> {
                    tilPasswordRegister.error = resources.getString(R.string.password_invalid_error_msg)
                    tilPasswordRegister.isErrorEnabled = true
                }
                "VALID" -> {
                    tilPasswordRegister.isErrorEnabled = false
                    setDefault(edtPasswordRegister)
                }
            }
        })
    }

    /**
     * Only INVALID and VALID are handled. The value comes from validateConfirmPassword, which gets
     * both the password and the confirm text.
     */
    private fun initConfirmPasswordValidationObserver() {
        registerViewModel.confirmPasswordValidation.observe(this, Observer {
            when (it) {
                "INVALID" -> {
                    tilConfirmPassword.error = resources.getString(R.string.confirm_password_error_msg)
                    tilConfirmPassword.isErrorEnabled = true
                }
                "VALID" -> {
                    tilConfirmPassword.isErrorEnabled = false
                    setDefault(edtConfirmPassword)
                }
            }
        })
    }

    /**
     * Checks run when focus leaves a field, not on each keystroke, so a field the user never
     * focuses is not validated here.
     */
    private fun initEdtFirstName() {
        edtFirstName.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) validateFirstName(edtFirstName)
        }
    }

    private fun initEdtLastName() {
        edtLastName.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) validateLastName(edtLastName)
        }
    }

    private fun initEdtEmailRegister() {
        edtEmailRegister.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) validateEmail(edtEmailRegister)
        }

    }

    private fun initEdtPasswordRegister() {
        edtPasswordRegister.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) validatePassword(edtPasswordRegister)
        }
    }

    private fun initEdtConfirmPassword() {
        // Passes both fields so the view model can compare the confirm text with the current
        // password.
        edtConfirmPassword.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) validateConfirmPassWord(edtPasswordRegister, edtConfirmPassword)
        }

        // The listener returns true for every action id, so the event is consumed even when it is
        // not DONE. On DONE it hides the keyboard first and then submits.
        edtConfirmPassword.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                edtConfirmPassword.hideKeyboard(requireContext())
                register()
            }
            true
        })
    }

    private fun initClMainRegistration() {
        // A tap on the root layout outside the inputs dismisses the keyboard.
        clMainRegistration.setOnClickListener {
            clMainRegistration.hideKeyboard(requireContext())
        }
    }

    private fun initBtnRegister() {
        btnRegister?.setOnClickListener {
            register()
        }
    }

    private fun initImbBack() {
        imbBackReg?.setOnClickListener {
            // Does not navigate by itself. It only sets the flag, and whatever observes the shared
            // view model reacts to it.
            mUserManagementUiViewModel.setBackPressed(true)
        }
    }

    /**
     * Trimming means "  Ann " is checked as "Ann", and input made only of spaces is sent as an
     * empty string.
     */
    private fun validateFirstName(editText: EditText) {
        registerViewModel.validateFirstName(editText.text.toString().trim())
    }

    private fun validateLastName(editText: EditText) {
        registerViewModel.validateLastName(editText.text.toString().trim())
    }

    private fun validateEmail(editText: EditText) {
        registerViewModel.validateEmail(editText.text.toString().trim())
    }

    /**
     * Validation sees the trimmed password, while register() passes the password text untrimmed,
     * so " pass1 " is checked as "pass1" but submitted with its spaces.
     */
    private fun validatePassword(editText: EditText) {
        registerViewModel.validatePassword(editText.text.toString().trim())
    }

    private fun validateConfirmPassWord(editTextPass: EditText, editTextConfirmPass: EditText) {
        registerViewModel.validateConfirmPassword(editTextPass.text.toString().trim(), editTextConfirmPass.text.toString().trim())
    }


    private fun register() {
        // INVISIBLE hides the message but keeps its space in the layout, so nearby views do not
        // shift.
        tvPasswordError.visibility = View.INVISIBLE

        // Only the email is trimmed; the other fields go as typed. The Boolean observer shows the
        // spinner on true and the button on false, and it!! throws if a null is posted.
        registerViewModel.register(edtEmailRegister.text.trim().toString(), edtPasswordRegister.text.toString(), edtFirstName.text.toString(), edtLastName.text.toString(), edtConfirmPassword.text.toString()).observe(this, RegisterObserver(this), Observer {
            if (it!!) {
                setRequestProgressView(true)
            } else {
                setRequestProgressView(false)
            }
        }, Observer {
            // The safe call skips error handling when the fragment is detached, so the isTablet
            // lazy is not read in that case.
            activity?.handelIUnExpectedError(isTablet = isTablet)
        }, onNaInternetError = Observer {
            activity?.handelInternetConnectionError(isTablet = isTablet)
        })
    }

    private fun setError(editText: EditText) {
        // Zeros in the other slots mean only a start-side icon is drawn, followed by the error
        // text colour.
        editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_error, 0, 0, 0)
        editText.setTextColor(resources.getColor(R.color.colorPunch))
    }

    private fun setDone(editText: EditText) {
        // The done icon goes on the start side, and the text keeps the same colour as the default
        // state.
        editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_done, 0, 0, 0)
        editText.setTextColor(resources.getColor(R.color.colorAbbey))
    }

    private fun setDefault(editText: EditText) {
        // Zeros in all four slots remove every compound drawable from the field.
        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        editText.setTextColor(resources.getColor(R.color.colorAbbey))
    }

    /**
     * Internal, so other classes in the module can call it. It sends the trimmed email and
     * observes only if resend returns a non-null result.
     */
    internal fun resend() {
        registerViewModel?.resend(edtEmailRegister.text.trim().toString())?.let {
            it.observe(this, ResendObserver(this), ResendNoOpObserver, Observer {
                activity?.handelIUnExpectedError(isTablet = isTablet)
            }, onNaInternetError = Observer {
                activity?.handelInternetConnectionError(isTablet = isTablet)
            })
        }
    }


    private fun setRequestProgressView(isShown: Boolean) {
        // The button is set to GONE while the spinner shows, so it cannot be tapped again until
        // false restores it.
        if (isShown) {
            pgbRegistration.visibility = View.VISIBLE
            btnRegister.visibility = View.GONE

        } else {
            pgbRegistration.visibility = View.GONE
            btnRegister.visibility = View.VISIBLE

        }
    }


}
