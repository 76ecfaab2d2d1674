/*
 * Launches the app on Robolectric as a device would, with the real application class and with
 * KotobTestHost started before each test and stopped after it. The first test seeds UserBooks rows
 * directly through SQLite and starts whatever activity the manifest marks as the launcher. It then
 * expects a hand-off to HomeActivity, the guest user stored in the cache, and only the finished
 * book left. The second test opens HomeActivity for a cached user, shows the account dialog from
 * the menu and logs out, expecting the login screen and an emptied token. Results that arrive
 * after a click or launch are awaited with KotobTestHost.idleUntil.
 */
package com.cysalor.kotob.splash

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.room.Room
import com.cysalor.kotob.KotobTestHost
import com.cysalor.kotob.R
import com.cysalor.kotob.base.data.datasource.local.SharedPreferenceImpl
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.UserUI
import com.cysalor.kotob.bookmanagement.basebook.presentation.view.activity.HomeActivity
import com.cysalor.kotob.bookmanagement.booklibrary.presentation.view.fragment.UserDialogFragment
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.BooksRoomDatabase
import com.cysalor.kotob.stubs.KotobApiStub
import com.cysalor.kotob.usermanagmet.data.datasource.local.Sharedpreference.UserCacheSharedPreference
import com.cysalor.kotob.usermanagmet.presentation.view.activity.UserManagementActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Reads the same shared preferences the app writes, so changes the app makes show up here.
     */
    private val userCache by lazy { UserCacheSharedPreference(SharedPreferenceImpl(app)) }
    /**
     * Nullable and held as a field so tearDown can pass it to KotobTestHost.stop.
     */
    private var stub: KotobApiStub? = null

    @Before
    fun setUp() {
        stub = KotobTestHost.start(app)
    }

    @After
    fun tearDown() = KotobTestHost.stop(stub)

    @Test
    fun launcherSplashEndsOnHomeWithGuestStoredAndPendingBooksGone() {
        // Rows are written through the raw writable database before any activity runs, so they
        // exist when the app starts.
        val db = Room.databaseBuilder(app, BooksRoomDatabase::class.java, "books.db").build().openHelper.writableDatabase
        // Books "1" to "4" get states "-1", "0", "-2" and "1"; only book "4" is in the finished
        // state.
        for ((book, state) in listOf("1" to "-1", "2" to "0", "3" to "-2", "4" to "1"))
            db.execSQL("INSERT INTO UserBooks (BookId, UserID, downLoaded, DownloadID) VALUES ('$book', 'guest', '$state', '')")
        // Returns every BookId in cursor order, stepping the cursor once per row.
        fun books() = db.query("SELECT BookId FROM UserBooks").use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }

        // The intent comes from the package manager, so the test follows the manifest's launcher
        // entry rather than naming a class.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()
        // Running main-looper tasks posted up to three seconds ahead lets delayed splash work
        // reach the hand-off.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
        // Waits until the guest user is cached and book "4" is the only row left.
        KotobTestHost.idleUntil { userCache.getUser() == UserUI("guest", "guest", "guest") && books() == listOf("4") }
    }

    @Test
    fun userIconShowsTheAccountAndLogoutOpensLoginWithTheUserForgotten() {
        userCache.saveUser(UserUI("قارئ كتب", "reader@kotob.test", "token-1"))
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.getCallingIntent(app, HomeActivity.EXTRA_BOOKS_TYPE_HOME)).setup().get()

        // A RoboMenuItem with the icon id goes through the same handler a toolbar tap would reach.
        home.onOptionsItemSelected(RoboMenuItem(R.id.userIcon))
        var dialog: DialogFragment? = null
        // The dialog is found by its class's simple name used as the tag; the wait ends once its
        // name field shows the cached screen name.
        KotobTestHost.idleUntil {
            dialog = home.supportFragmentManager.findFragmentByTag(UserDialogFragment::class.java.simpleName) as DialogFragment?
            dialog?.view?.findViewById<TextView>(R.id.txvName)?.text == "قارئ كتب"
        }
        assertEquals("reader@kotob.test", dialog!!.requireView().findViewById<TextView>(R.id.txvEmail)!!.text)

        dialog!!.requireView().findViewById<Button>(R.id.btnLogout)!!.performClick()
        KotobTestHost.idleUntil { home.isFinishing }
        assertEquals(UserManagementActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // After logout the cached token reads back as empty text.
        assertEquals("", userCache.getUser().userToken)
    }
}
