/*
 * Sends login, register and forgot-password requests through UserManagementRepositoryImpl over a
 * real Retrofit client that talks to a KotobApiStub server. An in-memory Room database and the
 * shared-preference cache back the local data source. The stub starts when the test instance is
 * built, and its URL is handed to RetrofitBuilder through a system property. That property is
 * cleared in tearDown so it does not outlive the test. The outcome is carried by the status
 * string: "3" for a verified sign-in, "2" for an account awaiting verification, and empty for an
 * accepted register or forgot-password request.
 */
package com.cysalor.kotob.usermanagmet.data

import android.app.Application
import androidx.room.Room
import com.cysalor.kotob.base.data.datasource.local.SharedPreferenceImpl
import com.cysalor.kotob.base.data.datasource.remote.network.retrofit.RetrofitBuilder
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.BooksRoomDatabase
import com.cysalor.kotob.stubs.KotobApiStub
import com.cysalor.kotob.usermanagmet.data.datasource.local.Sharedpreference.UserCacheSharedPreference
import com.cysalor.kotob.usermanagmet.data.datasource.local.UserManagementLocalDataSource
import com.cysalor.kotob.usermanagmet.data.datasource.local.database.room.UserCacheRoomDatabase
import com.cysalor.kotob.usermanagmet.data.datasource.remote.UserManagementRemoteDataSource
import com.cysalor.kotob.usermanagmet.data.datasource.remote.network.retrofit.UserManagementApiService
import com.cysalor.kotob.usermanagmet.data.repository.UserManagementRepositoryImpl
import com.cysalor.kotob.usermanagmet.domain.entity.params.LoginParam
import com.cysalor.kotob.usermanagmet.domain.entity.params.RegisterParam
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** UserManagementRepositoryImpl's text/plain requests over RetrofitBuilder, answered by the API stand-in */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserManagementRemoteRepositoryTest {

    /**
     * Started in the field initializer; JUnit builds a new instance for each test, so each test
     * gets its own server.
     */
    private val stub = KotobApiStub().start()
    private lateinit var db: BooksRoomDatabase
    private lateinit var repo: UserManagementRepositoryImpl

    @Before
    fun setUp() {
        // Set before RetrofitBuilder.create() below, so the client is built against the stub's
        // URL.
        System.setProperty(RetrofitBuilder.API_URL_PROPERTY, stub.url)
        val context = RuntimeEnvironment.getApplication()
        // In memory, so nothing written here is left on disk after close.
        db = Room.inMemoryDatabaseBuilder(context, BooksRoomDatabase::class.java).allowMainThreadQueries().build()
        val local = UserManagementLocalDataSource(UserCacheSharedPreference(SharedPreferenceImpl(context)), UserCacheRoomDatabase(db.userDao()))
        val remote = UserManagementRemoteDataSource(RetrofitBuilder.create().create(UserManagementApiService::class.java))
        repo = UserManagementRepositoryImpl(remote, local)
    }

    @After
    fun tearDown() {
        db.close()
        stub.stop()
        System.clearProperty(RetrofitBuilder.API_URL_PROPERTY)
    }

    /**
     * Blocks until the server's answer is mapped to the response entity.
     */
    private fun login(email: String, password: String) = repo.login(LoginParam(email, password)).blockingGet()

    @Test
    fun loginSignsInOnlyAVerifiedAccountWithItsPassword() {
        with(login("reader@kotob.test", "123456")) {
            assertEquals("3" to "قارئ كتب", status to screenName)
            // The token returned is the one the stub holds for that account.
            assertEquals(stub.accounts.getValue("reader@kotob.test").token, token)
        }
        with(login("reader@kotob.test", "654321")) {
            // A wrong password gives neither success status, comes with a message, and carries no
            // token.
            assertTrue(status !in listOf("2", "3") && message.isNotEmpty() && token.isEmpty())
        }
        // A correct password for an unverified account answers "2" instead of signing in.
        assertEquals("2", login("pending@kotob.test", "123456").status)
    }

    @Test
    fun registerThenVerificationIsPending() {
        // An accepted registration stores the screen name on the server and leaves the account
        // unverified, so logging in gives "2".
        assertEquals("", repo.register(RegisterParam("new@kotob.test", "secret1", "قارئجديد")).blockingGet().status)
        assertEquals("قارئجديد", stub.accounts.getValue("new@kotob.test").screenName)
        assertEquals("2", login("new@kotob.test", "secret1").status)
        // Registering an email that is already taken answers with a non-empty status.
        assertNotEquals("", repo.register(RegisterParam("new@kotob.test", "other12", "x")).blockingGet().status)
    }

    @Test
    fun forgotPasswordKnowsOnlyRegisteredEmails() {
        assertEquals("", repo.forgotPassword("reader@kotob.test").blockingGet().status)
        // An email the server does not know answers with a non-empty status.
        assertNotEquals("", repo.forgotPassword("nobody@kotob.test").blockingGet().status)
    }
}
