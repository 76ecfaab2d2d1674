package com.cysalor.kotob

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.cysalor.kotob.base.data.datasource.remote.network.retrofit.RetrofitBuilder
import com.cysalor.kotob.stubs.KotobApiStub
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * What the device gives the app and Robolectric does not: the manifest's providers started (Robolectric does not run them:
 * WorkManager for this test's application, Picasso's context), a validated network, and the API stand-in that kotob.api.url
 * points at.
 */
object KotobTestHost {

    fun start(app: Application, withApi: Boolean = true): KotobApiStub? {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // The active network is given VALIDATED, so capability checks find the device online
        // instead of showing no-internet views.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val configuration = Configuration.Builder().build()
        // This delegate stays in place until stop clears it, so every start has to be paired with
        // a stop.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor), true))
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        if (!withApi) return null
        return KotobApiStub().start().also { System.setProperty(RetrofitBuilder.API_URL_PROPERTY, it.url) }
    }

    fun stop(stub: KotobApiStub?) {
        stub?.stop()
        // Cleared so the next test's start installs a WorkManager bound to its own application.
        WorkManagerImpl.setDelegate(null)
    }

    /** runs the main looper, while the app's background work goes on, until [done] holds */
    fun idleUntil(seconds: Int = 10, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives background threads time to move on between idles of the main
            // looper.
            Thread.sleep(10)
        }
        // One last idle runs what the final check queued; the assert fails the test when the
        // deadline came first.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("timed out", done())
    }
}
