/*
 * Starts the app under Robolectric the way a device would and prints what Home ends up showing.
 * KotobTestHost.start supplies the network, WorkManager, Picasso and KotobApiStub. The launcher
 * activity is built from the manifest's launch intent and the main looper runs for three seconds.
 * The activity the splash then starts is built and made visible. Both lists are polled until they
 * show books, and then their titles are printed.
 */
package com.cysalor.kotob

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.kotob.base.presentation.view.adapter.BaseRecyclerAdapter
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookUI
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The README's start: the API stand-in, then the app from its launcher activity under Robolectric; the splash runs out
 * and what Home shows is printed. Run on its own (`-Dtest=StartKotob`), it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
class StartKotob {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val stub = KotobTestHost.start(app)
        println("Kotob: API stand-in on ${stub!!.url}")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        println("Kotob: ${splash.javaClass.simpleName} shown")
        // The splash's hand-over must fall inside these three seconds, or nextStartedActivity
        // below is null.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        val next = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val home = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().visible().get()
        // Maps each laid-out child to its adapter position and the book title there, so only cards
        // actually on screen are listed.
        fun shown(list: Int) = home.findViewById<RecyclerView>(list)!!.let { rv ->
            (0 until rv.childCount).map { ((rv.adapter as BaseRecyclerAdapter<*>).items[rv.getChildAdapterPosition(rv.getChildAt(it))] as BookUI).title }
        }
        KotobTestHost.idleUntil { shown(R.id.rvMain).isNotEmpty() && shown(R.id.rvMostDownloaded).isNotEmpty() }
        println("Kotob: ${home.javaClass.simpleName} shown, toolbar title: ${home.findViewById<TextView>(R.id.tvToolbarTitle)!!.text}")
        println("Kotob: newest books: ${shown(R.id.rvMain).joinToString(" | ")}")
        println("Kotob: most downloaded books: ${shown(R.id.rvMostDownloaded).joinToString(" | ")}")
        KotobTestHost.stop(stub)
    }
}
