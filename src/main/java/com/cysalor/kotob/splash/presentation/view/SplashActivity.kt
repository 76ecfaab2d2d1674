/*
 * Shows the splash layout for three seconds, then stores a guest user, clears pending books and
 * opens the home screen. onCreate schedules a delayed callback on a Handler, and onDestroy removes
 * it so the callback cannot run after the activity is gone. Both view models are built lazily with
 * the injected factory, so the first access happens inside onSplashEnd, after injection has set
 * vmFactory.
 */
package com.cysalor.kotob.splash.presentation.view

import android.content.Context
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.cysalor.kotob.R
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.UserUI
import com.cysalor.kotob.bookmanagement.basebook.presentation.view.activity.HomeActivity
import com.cysalor.kotob.bookmanagement.mybooklibrary.presentation.viewmodel.BookActionsViewModel
import com.cysalor.kotob.core.extension.setLocale
import com.cysalor.kotob.usermanagmet.presentation.viewModel.UserDataViewModel
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

open class SplashActivity : DaggerAppCompatActivity() {
    @Inject lateinit var vmFactory: ViewModelProvider.Factory
    private val bookActionsViewModel by lazy {
        ViewModelProviders.of(this, vmFactory).get(BookActionsViewModel::class.java)
    }
    private val userDataViewModel by lazy {
        ViewModelProviders.of(this, vmFactory).get(UserDataViewModel::class.java)
    }
    /**
     * Created on the main thread, so the delayed callback runs there.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        createHandler()
    }

    private fun createHandler() {
        handler.postDelayed(
            {
                onSplashEnd()
            }, 3000L // 3 seconds
        )
    }
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Runs once the base context is attached, before onCreate.
        setLocale()
    }

    private fun onSplashEnd(){
        // The guest user is written both to the database and to the preference cache.
        userDataViewModel.addUserInDB(UserUI("guest", "guest", "guest"))
        userDataViewModel.addUserData(UserUI("guest", "guest", "guest"))
        bookActionsViewModel.deletePendingBooks()
        startActivity(HomeActivity.getCallingIntent(this, HomeActivity.EXTRA_BOOKS_TYPE_HOME))
        // Removes the splash from the back stack, so pressing back from home does not return here.
        finish()
    }

}
