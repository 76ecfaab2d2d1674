package com.cysalor.kotob.usermanagmet.presentation

import android.app.Application
import android.os.Looper
import androidx.room.Room
import com.cysalor.kotob.base.data.datasource.local.SharedPreferenceImpl
import com.cysalor.kotob.base.data.datasource.remote.network.retrofit.NAException
import com.cysalor.kotob.base.data.datasource.remote.network.retrofit.RetrofitBuilder
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.BooksRoomDatabase
import com.cysalor.kotob.stubs.KotobApiStub
import com.cysalor.kotob.usermanagmet.data.di.UserManagementDataModule
import com.cysalor.kotob.usermanagmet.domain.di.UserManagementDomainModule
import com.cysalor.kotob.usermanagmet.domain.interactors.LoginValidationUseCase
import com.cysalor.kotob.usermanagmet.presentation.viewModel.ForgotPasswordViewModel
import com.cysalor.kotob.usermanagmet.presentation.viewModel.LoginViewModel
import com.cysalor.kotob.usermanagmet.presentation.viewModel.RegistrationViewModel
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** the accounts view models with their use cases over the repository the data module builds, against the API stand-in */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountsViewModelTest {

    private val stub = KotobApiStub().start()
    private lateinit var db: BooksRoomDatabase
    private lateinit var login: LoginViewModel
    private lateinit var registration: RegistrationViewModel
    private lateinit var forgot: ForgotPasswordViewModel

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        System.setProperty(RetrofitBuilder.API_URL_PROPERTY, stub.url)
        val context = RuntimeEnvironment.getApplication()
        db = Room.inMemoryDatabaseBuilder(context, BooksRoomDatabase::class.java).allowMainThreadQueries().build()
        val repo = with(UserManagementDataModule()) {
            getUserManagementRepo(
                getUserManagementRemoteData(getUserManagementWebService(RetrofitBuilder.create())),
                getUserManagementLocaleData(getUserManagementSharedPreference(SharedPreferenceImpl(context)), getUserCacheDB(db.userDao()))
            )
        }
        with(UserManagementDomainModule()) {
            login = LoginViewModel(getLoginUseCase(repo), LoginValidationUseCase(), getResendUseCase(repo))
            registration = RegistrationViewModel(getRegistrationUseCase(repo), getResendUseCase(repo), getRegistrationValidationUseCase())
            forgot = ForgotPasswordViewModel(getForgotPasswordUseCase(repo))
        }
    }

    @After
    fun tearDown() {
        db.close()
        stub.stop()
        System.clearProperty(RetrofitBuilder.API_URL_PROPERTY)
        RxJavaPlugins.reset()
    }

    private fun <T> done(value: T): T = value.also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun loginAnswersByAccountAndResendsTheMail() {
        val good = done(login.login("reader@kotob.test", "123456"))
        val wrong = done(login.login("reader@kotob.test", "wrong1"))
        with(good.value!!) { // each request its own answer: the screen observes every one it makes
            assertEquals(listOf("3", "قارئ كتب", stub.accounts.getValue("reader@kotob.test").token), listOf(status, screenName, token))
        }
        with(wrong.value!!) { assertTrue(status !in listOf("2", "3") && message.isNotEmpty()) }
        assertEquals("2", done(login.login("pending@kotob.test", "123456")).value!!.status)
        assertEquals("", done(login.resend("pending@kotob.test")).value!!.status)
    }

    @Test
    fun loginFormFailingItsRulesSendsNothingAndMarksTheFields() {
        val resource = done(login.login("", "123456"))
        assertEquals("EMPTY", login.emailValidation.value)
        assertNull(login.passwordValidation.value)
        done(login.login("reader@", ""))
        assertEquals(listOf("INVALID", "EMPTY"), listOf(login.emailValidation.value, login.passwordValidation.value))
        assertEquals(null to false, resource.value to resource.loading.value)
    }

    @Test
    fun registerChecksTheFormThenCreatesAnAccountToVerify() {
        done(registration.register("new@", "12345", "", "", "12346"))
        with(registration) {
            assertEquals(listOf("INVALID", "INVALID", "EMPTY", "EMPTY", "INVALID"), listOf(emailValidation, passwordValidation,
                firstNameValidation, lastNameValidation, confirmPasswordValidation).map { it.value })
        }
        assertTrue("new@kotob.test" !in stub.accounts)
        assertEquals("", done(registration.register("new@kotob.test", "secret1", "قارئ", "جديد", "secret1")).value!!.status)
        assertEquals("2", done(login.login("new@kotob.test", "secret1")).value!!.status)
        assertEquals("", done(registration.resend("new@kotob.test")).value!!.status)
    }

    @Test
    fun forgotPasswordChecksTheEmailThenAsksForTheLink() {
        assertEquals(listOf("EMPTY", "INVALID", "VALID"), listOf("", "reader@", "reader@kotob.test").map { forgot.validateEmail(it).value })
        assertEquals("", done(forgot.forgotPassword("reader@kotob.test")).value!!.status)
        assertTrue(done(forgot.forgotPassword("nobody@kotob.test")).value!!.status.isNotEmpty())
    }

    @Test
    fun unreachableServerIsAnInternetErrorNotAFormError() {
        stub.stop()
        val resource = done(login.login("reader@kotob.test", "123456"))
        assertEquals(NAException.Kind.INTERNET to false, resource.error.value?.kind to resource.loading.value)
        assertNull(login.emailValidation.value)
    }
}
