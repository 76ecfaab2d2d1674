/*
 * Tests two base pieces under the plain Application, so none of the app's own setup runs: how
 * publishToObservableResource routes a Single's outcome into an ObservableResource, and how
 * BaseRecyclerAdapter asks for pages. Work put on RxJava's io scheduler runs at once through
 * trampoline, and idling the main looper delivers whatever was queued there.
 */
package com.cysalor.kotob.base

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.kotob.base.data.datasource.remote.network.retrofit.NAException
import com.cysalor.kotob.base.presentation.view.adapter.BaseRecyclerAdapter
import com.cysalor.kotob.core.extension.publishToObservableResource
import com.cysalor.observableresource.ObservableResource
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseLayerTest {

    /**
     * Held in RESUMED, so every LiveData observer is active and gets values as they come.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle() = registry
    }

    @Before
    fun setUp() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    /**
     * Records each callback in order; the unexpected and timeout observers are left null, so those
     * kinds must fall back to the server and internet observers.
     */
    private fun <T> publish(source: Single<T>): List<String> {
        val seen = mutableListOf<String>()
        val res = ObservableResource<T>()
        res.observe(owner, Observer { seen += "value $it" }, Observer { seen += "loading $it" },
            Observer { seen += "server" }, null, Observer { seen += "internet" }, null)
        source.publishToObservableResource(res)
        shadowOf(Looper.getMainLooper()).idle()
        return seen
    }

    @Test
    fun publishRoutesValueLoadingAndErrorKinds() {
        assertEquals(listOf("loading true", "value 7", "loading false"), publish(Single.just(7)))
        assertEquals(listOf("loading true", "internet", "loading false"),
            publish(Single.error<Int>(NAException(NAException.Kind.INTERNET))))
        // A timeout with no observer of its own reaches the internet observer; below, an
        // unexpected failure reaches the server one.
        assertEquals(listOf("loading true", "internet", "loading false"),
            publish(Single.error<Int>(NAException(NAException.Kind.TIMEOUT))))
        assertEquals(listOf("loading true", "server", "loading false"),
            publish(Single.error<Int>(NAException(NAException.Kind.UNEXPECTED))))
        // An exception other than NAException reaches no error observer; only the loading pair is
        // seen.
        assertEquals(listOf("loading true", "loading false"), publish(Single.error<Int>(IllegalStateException())))
    }

    private class PagedAdapter : BaseRecyclerAdapter<Int>() {
        override fun getAdapterPageSize() = 3
        /**
         * Views at least 10 px tall, so several rows fit on screen and are laid out.
         */
        override fun mainItemView(parent: ViewGroup) = View(parent.context).apply { minimumHeight = 10 }
        override fun mainItemViewHolder(view: View) = object : RecyclerView.ViewHolder(view) {}
        override fun onBindMainViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
    }

    @Test
    fun loadMoreAsksOnePageAtATimeUntilAShortPage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val recyclerView = RecyclerView(activity).also { activity.setContentView(it) }
        val layoutManager = LinearLayoutManager(activity).also { recyclerView.layoutManager = it }
        val adapter = PagedAdapter().also { recyclerView.adapter = it }
        var asked = 0
        adapter.addOnLoadMoreListener(object : BaseRecyclerAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                // When more is asked for, itemCount still equals the items, so the extra row is
                // added only after the listener returns.
                asked++
                assertEquals(adapter.items.size, adapter.itemCount)
            }
        }, recyclerView, layoutManager)

        fun layOut() {
            recyclerView.requestLayout()
            shadowOf(Looper.getMainLooper()).idle()
        }
        adapter.addMoreItems(listOf(1, 2, 3))
        layOut()
        // A second layout while the first request is still open must not ask again.
        layOut()
        assertEquals(1, asked)
        // A full page of three triggers one request; the fourth row is the footer shown while
        // loading.
        assertEquals(4, adapter.itemCount)

        adapter.showFooter(false)
        layOut()
        // Hiding the footer ends the loading state, so the next layout asks again.
        assertEquals(2, asked)

        adapter.addMoreItems(listOf(4, 5))
        layOut()
        assertEquals(2, asked)
        // Two items, fewer than the page size of three, end the paging: there is no third request,
        // and an itemCount of 5 means no footer row is left.
        assertEquals(5, adapter.itemCount)
        assertEquals(5, adapter.lastItem)
    }
}
