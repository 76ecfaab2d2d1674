/*
 * Drives UserManagementActivity as a user would: typing into its fields, clicking buttons, and
 * reading TextInputLayout errors and the latest AlertDialog. KotobTestHost serves the API
 * throughout. The activity is built through a controller that is kept so the screen can be
 * recreated as on rotation. Small helpers wrap view lookup, typing, clicking followed by idling,
 * and dialog access. Tests cover validation that stops a request, server answers shown in dialogs,
 * caching the user and opening HomeActivity after login, the back stack across recreation,
 * registration with resending of the verification mail, password reset, and login without a
 * server.
 */
package com.cysalor.kotob.usermanagmet.presentation

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.cysalor.kotob.KotobTestHost
import com.cysalor.kotob.KotobTestHost.idleUntil
import com.cysalor.kotob.R
import com.cysalor.kotob.base.data.datasource.local.SharedPreferenceImpl
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.UserUI
import com.cysalor.kotob.bookmanagement.basebook.presentation.view.activity.HomeActivity
import com.cysalor.kotob.stubs.KotobApiStub
import com.cysalor.kotob.usermanagmet.data.datasource.local.Sharedpreference.UserCacheSharedPreference
import com.cysalor.kotob.usermanagmet.presentation.view.activity.UserManagementActivity
import com.cysalor.kotob.usermanagmet.presentation.view.fragment.ForgotPasswordFragment
import com.cysalor.kotob.usermanagmet.presentation.view.fragment.LoginFragment
import com.cysalor.kotob.usermanagmet.presentation.view.fragment.RegistrationFragment
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** the accounts screen as the app opens it: its forms, through their fragments, against the API stand-in */
@RunWith(RobolectricTestRunner::class)
class AccountsUiTest {

    private val app = RuntimeEnvironment.getApplication()
    private var stub: KotobApiStub? = null
    private lateinit var screen: UserManagementActivity
    /**
     * Kept so recreate() can rebuild the activity from saved state.
     */
    private lateinit var controller: ActivityController<UserManagementActivity>

    @Before
    fun setUp() {
        stub = KotobTestHost.start(app)
        controller = Robolectric.buildActivity(UserManagementActivity::class.java).setup()
        screen = controller.get()
    }

    @After
    fun tearDown() = KotobTestHost.stop(stub)

    /**
     * Fails at once if the id is not in the layout of the fragment currently shown.
     */
    private fun <T : View> view(id: Int): T = screen.findViewById<T>(id)!!
    private fun type(vararg fields: Pair<Int, String>) = fields.forEach { (id, text) -> view<EditText>(id).setText(text) }
    /**
     * Follows the click with idleUntil on a condition that holds at once, so KotobTestHost gets
     * one idling pass before the next step.
     */
    private fun click(id: Int) = view<View>(id).performClick().also { idleUntil { true } }
    /**
     * Null when the field shows no error.
     */
    private fun error(id: Int) = view<TextInputLayout>(id).error?.toString()
    private fun str(id: Int) = app.getString(id)
    /**
     * The latest dialog shown anywhere, which may be left over from an earlier step; tests
     * therefore wait on its message text rather than on its presence.
     */
    private val dialog get() = ShadowDialog.getLatestDialog() as AlertDialog?
    private fun dialogSays() = dialog?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    private fun confirm() = dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick().also { idleUntil { true } }
    /**
     * Takes the next started activity off Robolectric's queue, or null if none was started.
     */
    private fun Activity.started() = shadowOf(this).nextStartedActivity?.component?.className
    /**
     * The fragment currently in the container, used to see which form is shown.
     */
    private fun shown() = screen.supportFragmentManager.findFragmentById(R.id.flUserManagement)

    @Test
    fun logInMarksTheFieldsShowsTheServersAnswerThenKeepsTheUserAndOpensHome() {
        type(R.id.edtPassword to "123456")
        // With only a password typed, the email field alone gets the empty-email error.
        click(R.id.btnLogin)
        idleUntil { error(R.id.tilEmail) == str(R.string.email_empty_error_msg) }
        assertNull(error(R.id.tilPassword))
        // A malformed email and an emptied password both fail locally, each with its own message.
        type(R.id.edtEmail to "reader@", R.id.edtPassword to "")
        click(R.id.btnLogin)
        idleUntil { error(R.id.tilEmail) == str(R.string.email_invalid_error_msg) && error(R.id.tilPassword) == str(R.string.password_empty_error_msg) }
        // No dialog appears, since a form that fails its rules sends no request.
        assertNull("a form failing its rules asks nothing", dialog)
        assertEquals(View.VISIBLE, view<View>(R.id.btnLogin).visibility)

        type(R.id.edtEmail to "reader@kotob.test", R.id.edtPassword to "wrong1")
        click(R.id.btnLogin)
        // The wrong password is rejected by the server, and its message is shown in a dialog
        // rather than on a field.
        idleUntil { dialogSays() == "كلمة المرور غير صحيحة" }
        assertNull(error(R.id.tilEmail))
        type(R.id.edtPassword to "123456")
        click(R.id.btnLogin)
        idleUntil { screen.isFinishing }
        assertEquals(HomeActivity::class.java.name, screen.started())
        // The cached user carries the server's screen name and the token the stub issued for that
        // account.
        val user = UserUI("قارئ كتب", "reader@kotob.test", stub!!.accounts.getValue("reader@kotob.test").token)
        idleUntil { UserCacheSharedPreference(SharedPreferenceImpl(app)).getUser() == user }
        screen = Robolectric.buildActivity(UserManagementActivity::class.java).setup().get()
        idleUntil { screen.isFinishing } // a user logged in already leaves the form
    }

    @Test
    fun backFromAFormGoesToLogInAndTurningTheScreenKeepsWhatItShows() {
        // Opening registration adds it on top of login, which gives the two back-stack entries
        // checked after recreation.
        click(R.id.tvCreate)
        type(R.id.edtFirstName to "قارئ")
        screen = controller.recreate().get()
        assertEquals("قارئ", view<EditText>(R.id.edtFirstName).text.toString())
        assertEquals(2, screen.supportFragmentManager.backStackEntryCount)
        // The registration form's own back button returns to login without finishing the activity.
        click(R.id.imbBackReg)
        assertFalse(screen.isFinishing)
        click(R.id.tvForgotPassword)
        // System back from the forgot-password form also returns to login.
        screen.onBackPressed().also { idleUntil { true } }
        assertTrue(shown() is LoginFragment)
        screen = controller.recreate().get().also { idleUntil { true } }
        assertTrue(shown() is LoginFragment)
        assertFalse(screen.isFinishing)
        screen.onBackPressed()
        // Back on the login form, with nothing stacked above it, finishes the activity.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun savingTheUserReachesNoObserverOfItsRemoval() {
        // Runs io work inline so the save and the removal finish during the idle below.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val userData = (shown() as LoginFragment).userDataViewModel
        val cleared = mutableListOf<Boolean>()
        // Observing starts the removal; its single true is the only value expected in the list.
        userData.removeUserData().observe(screen, Observer { cleared += it })
        userData.addUserData(UserUI("guest", "guest", "guest"))
        idleUntil { true }
        // Reset before the assertion, so a failing assert cannot leave the handler set for later
        // tests.
        RxJavaPlugins.reset()
        // The later save adds no further value to the removal's observer.
        assertEquals(listOf(true), cleared)
    }

    @Test
    fun createAccountRegistersANewAccountWhoseLogInOffersTheMailAgain() {
        click(R.id.tvCreate)
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.flUserManagement) is RegistrationFragment)
        // The email has no domain, the password has five characters, the confirmation differs and
        // both names are empty.
        type(R.id.edtEmailRegister to "new@", R.id.edtPasswordRegister to "12345", R.id.edtConfirmPassword to "12346")
        click(R.id.btnRegister)
        val fields = listOf(R.id.tilEmailRegister, R.id.tilPasswordRegister, R.id.tilFirstName, R.id.tilLastName, R.id.tilConfirmPassword)
        idleUntil { error(R.id.tilConfirmPassword) != null }
        // Each field shows its own message, checked in the order the field list gives.
        assertEquals(listOf(R.string.email_invalid_error_msg, R.string.password_invalid_error_msg, R.string.first_name_empty_error_msg,
            R.string.last_name_empty_error_msg, R.string.confirm_password_error_msg).map(::str), fields.map(::error))
        // The stub still holds only its two starting accounts, so no request was sent.
        assertEquals(2, stub!!.accounts.size)

        type(R.id.edtFirstName to "قارئ", R.id.edtLastName to "جديد", R.id.edtEmailRegister to "new@kotob.test",
            R.id.edtPasswordRegister to "secret1", R.id.edtConfirmPassword to "secret1")
        click(R.id.btnRegister)
        idleUntil { dialogSays() == "تم إنشاء الحساب، افتح رابط التفعيل المرسل إلى بريدك" }
        // The server receives the first and last names joined with a single space.
        assertEquals("قارئ جديد", stub!!.accounts.getValue("new@kotob.test").screenName)
        confirm()
        // Confirming the dialog brings back the login form.
        assertTrue(screen.findViewById<View>(R.id.btnLogin) != null)

        type(R.id.edtEmail to "new@kotob.test", R.id.edtPassword to "secret1")
        click(R.id.btnLogin)
        idleUntil { dialogSays() == "لم يتم تفعيل الحساب بعد" }
        // For an unverified account the dialog's positive button offers to resend the verification
        // mail.
        assertEquals(str(R.string.resend_verification_mail), dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        confirm()
        idleUntil { dialogSays() == "تم إرسال رسالة التفعيل" }
    }

    @Test
    fun forgotPasswordChecksTheEmailThenAsksForTheLinkOfAKnownAccount() {
        click(R.id.tvForgotPassword)
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.flUserManagement) is ForgotPasswordFragment)
        click(R.id.btnResetPassword)
        // Empty and malformed emails fail locally and open no dialog.
        assertEquals(str(R.string.email_empty_error_msg), error(R.id.tilEmail))
        type(R.id.edtEmail to "reader@")
        click(R.id.btnResetPassword)
        assertEquals(str(R.string.email_invalid_error_msg), error(R.id.tilEmail))
        assertNull(dialog)

        type(R.id.edtEmail to "nobody@kotob.test")
        click(R.id.btnResetPassword)
        // An email the server does not know gets the server's own message in a dialog.
        idleUntil { dialogSays() == "الايميل المدخل غير صحيح" }
        type(R.id.edtEmail to "reader@kotob.test")
        click(R.id.btnResetPassword)
        idleUntil { dialogSays() == str(R.string.forgotPasswordDialog) }
        confirm()
        // Confirming the reset dialog starts UserManagementActivity again.
        assertEquals(UserManagementActivity::class.java.name, screen.started())
    }

    @Test
    fun withoutTheServerLogInSaysNoInternetAndGuestOpensHome() {
        // With the server stopped, the login request cannot connect.
        stub!!.stop()
        type(R.id.edtEmail to "reader@kotob.test", R.id.edtPassword to "123456")
        click(R.id.btnLogin)
        idleUntil { dialogSays() == str(R.string.no_internet_connection_msg) }
        // The failure is shown in a dialog, not as a field error.
        assertNull(error(R.id.tilEmail))
        click(R.id.btnGuest)
        assertEquals(HomeActivity::class.java.name, screen.started())
    }
}
