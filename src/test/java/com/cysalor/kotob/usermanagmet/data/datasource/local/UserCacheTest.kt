/*
 * Checks UserManagementLocalDataSource against its two stores. One is the shared-preference cache
 * behind addUserData, getLoggedInUserData, isLoggedInUser and removeUserData. The other is the
 * Users table in Room behind addUser and updateUser. The database is opened in a field initializer
 * for each test instance and closed in tearDown, which also resets the Rx plugins.
 */
package com.cysalor.kotob.usermanagmet.data.datasource.local

import android.app.Application
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.cysalor.kotob.base.data.datasource.local.SharedPreferenceImpl
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.UserUI
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.BooksRoomDatabase
import com.cysalor.kotob.usermanagmet.data.datasource.local.Sharedpreference.UserCacheSharedPreference
import com.cysalor.kotob.usermanagmet.data.datasource.local.database.room.UserCacheRoomDatabase
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserCacheTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * A file-backed database under the same name the app uses, so the Users table matches the
     * app's schema.
     */
    private val db = Room.databaseBuilder(context, BooksRoomDatabase::class.java, "books.db").allowMainThreadQueries().build()
    private val local = UserManagementLocalDataSource(
        UserCacheSharedPreference(SharedPreferenceImpl(context)), UserCacheRoomDatabase(db.userDao())
    )

    @After
    fun tearDown() {
        db.close()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun saveReadAndClearTheCachedUser() {
        // With nothing saved yet, the cache reports no logged-in user.
        assertFalse(local.isLoggedInUser().blockingGet())
        val user = UserUI("reader", "reader@kotob.test", "token-1")

        local.addUserData(user).blockingGet()

        assertEquals(user, local.getLoggedInUserData().blockingGet())
        assertTrue(local.isLoggedInUser().blockingGet())
        local.removeUserData().blockingGet()
        // After removal the cache answers with a user of empty strings rather than an error.
        assertEquals(UserUI("", "", ""), local.getLoggedInUserData().blockingGet())
        assertFalse(local.isLoggedInUser().blockingGet())
    }

    @Test
    fun guestUserIsStoredOnceOnEveryStart() {
        // addUser and updateUser return nothing to block on, so trampoline makes their work finish
        // before the query below.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val guest = UserUI("guest", "guest", "guest")

        // Adding the same guest twice must still leave a single row.
        local.addUser(guest)
        local.addUser(guest)
        // Only the name changes, so the update hits the existing row.
        local.updateUser(guest.copy(userName = "Guest"))

        db.query("SELECT userName FROM Users", null).use {
            // One row, carrying the updated name "Guest".
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("Guest", it.getString(0))
        }
    }
}
