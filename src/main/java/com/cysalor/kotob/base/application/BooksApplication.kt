/*
 * Builds the Dagger app component in onCreate and injects itself, filling activityInjector, which
 * activities asking for injection receive.
 */
package com.cysalor.kotob.base.application

import android.app.Activity
import android.app.Application
import com.cysalor.kotob.base.di.component.DaggerAppComponent
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import javax.inject.Inject

class BooksApplication : Application(), HasActivityInjector {

    @Inject
    lateinit var activityInjector: DispatchingAndroidInjector<Activity>

    override fun onCreate() {
        super.onCreate()
        DaggerAppComponent.builder().application(this).build().inject(this)
    }

    /**
     * Called before onCreate's injection, this throws because the lateinit field is still unset.
     */
    override fun activityInjector(): AndroidInjector<Activity> = activityInjector
}
