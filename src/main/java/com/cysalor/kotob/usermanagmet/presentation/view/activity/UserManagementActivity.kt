/*
 * Hosts the sign-in flow in one container. It starts on the login screen and swaps to registration
 * or password recovery when the activity-scoped UserManagementUiViewModel signals. It gives its
 * fragments Dagger's fragment injector and sends the ViewModel's back signal through its own back
 * handling, which pops fragments while more than one remains and otherwise closes.
 */
package com.cysalor.kotob.usermanagmet.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.cysalor.kotob.R
import com.cysalor.kotob.base.presentation.view.activity.BaseActivity
import com.cysalor.kotob.core.extension.replaceFragment
import com.cysalor.kotob.core.extension.setLocale
import com.cysalor.kotob.usermanagmet.presentation.view.fragment.ForgotPasswordFragment
import com.cysalor.kotob.usermanagmet.presentation.view.fragment.LoginFragment
import com.cysalor.kotob.usermanagmet.presentation.view.fragment.RegistrationFragment
import com.cysalor.kotob.usermanagmet.presentation.viewModel.UserManagementUiViewModel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class UserManagementActivity : BaseActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>
    /**
     * Holds the most recently shown fragment and is reassigned on each navigation; after a restore
     * it stays unassigned until an observer fires, since showLoginFragment runs only on a fresh
     * start.
     */
    lateinit var fragment: Fragment

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector


    /**
     * Uses the default factory scoped to this activity, not the Dagger ViewModel map, and the same
     * instance survives configuration changes.
     */
    private val mUserManagementUiViewModel: UserManagementUiViewModel by lazy {
        ViewModelProviders.of(this).get(UserManagementUiViewModel::class.java)
    }

    companion object {
        fun getCallingIntent(context: Context): Intent {
            val intent = Intent(context, UserManagementActivity::class.java)
            // CLEAR_TASK together with NEW_TASK clears the existing task first, so back cannot
            // return to the screens that opened this one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }

    override fun layoutId(): Int = R.layout.activity_user_management

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the FragmentManager restores the fragments it was showing, so login is
        // added only on a fresh start to avoid stacking a duplicate.
        if (savedInstanceState == null) showLoginFragment()
        initViewModels()
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        setLocale()
    }

    override fun onBackPressed() {
        // Pops only while more than one back-stack entry exists; with one or none, back closes the
        // activity.
        if (supportFragmentManager.backStackEntryCount > 1) supportFragmentManager.popBackStack() else finish()
    }

    private fun initViewModels() {
        // The ?. skips observing a null LiveData, and the !! throws if a null value is posted;
        // only true navigates, and false is ignored.
        mUserManagementUiViewModel.createAccountValue?.observe(this, Observer {
            if (it!!) {
                fragment = RegistrationFragment.newInstance()
                supportFragmentManager.replaceFragment(this, fragment, R.id.flUserManagement, true)
            }
        })

        mUserManagementUiViewModel.forgetAccountValue?.observe(this, Observer {
            if (it!!) {
                fragment = ForgotPasswordFragment.newInstance()
                supportFragmentManager.replaceFragment(this, fragment, R.id.flUserManagement, true)
            }
        })

        mUserManagementUiViewModel.backPressed?.observe(this, Observer {
            // Sending this through onBackPressed keeps a fragment-triggered back on the same
            // pop-or-finish rule as the device button.
            if (it!!) onBackPressed()
        })
    }

    private fun showLoginFragment() {
        fragment = LoginFragment.newInstance()
        supportFragmentManager.replaceFragment(this, fragment, R.id.flUserManagement, true)
    }
}
