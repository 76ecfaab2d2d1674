/*
 * Runs NDownloadManger with a SerialDownloader and WorkManager against a local HttpServer that
 * serves 100,000 seeded random bytes. Every DownloadEvent from getAllObservableItems is recorded.
 * The request path picks the reply: "/missing.epub" gets 404, "/rest.epub" gets 206 with the
 * second half and no length, and "/slow.epub" sends half, then blocks on a latch before sending
 * the rest. Any other path gets 200 with the full body. A request's id is the target file's
 * absolute path, and the tests use it as the WorkManager tag to poll for finished work.
 */
package com.cysalor.rxdownloadmanger

import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.cysalor.kotob.KotobTestHost
import com.cysalor.rxdownloadmanger.IDownloadManger.Status
import com.cysalor.rxdownloadmanger.downloaders.SerialDownloader
import com.cysalor.rxdownloadmanger.models.DownloadEvent
import com.cysalor.rxdownloadmanger.models.DownloadRequest
import com.sun.net.httpserver.HttpServer
import io.reactivex.BackpressureStrategy
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NDownloadMangerTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A fixed seed gives the same bytes on every run, so files can be compared byte for byte.
     */
    private val epub = Random(7).nextBytes(100_000)
    /**
     * Counts every request that reaches the server, the 404 included, to show whether a download
     * was fetched again.
     */
    private val hits = AtomicInteger()
    /**
     * Holds the slow response half-sent until counted down; tearDown releases it too, so no server
     * thread is left waiting out its timeout.
     */
    private val gate = CountDownLatch(1)
    private val events = CopyOnWriteArrayList<DownloadEvent>()
    /**
     * Port 0 lets the system pick a free port, which url() reads back.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // A cached pool lets other requests be served while the slow handler is blocked.
        executor = Executors.newCachedThreadPool()
        createContext("/") { ex ->
            hits.incrementAndGet()
            if (ex.requestURI.path == "/missing.epub") ex.sendResponseHeaders(404, -1)
            else if (ex.requestURI.path == "/rest.epub") ex.sendResponseHeaders(206, 0) // no length: chunked
            else ex.sendResponseHeaders(200, epub.size.toLong())
            // The body is closed on every path; the 404 writes nothing after its -1 length.
            ex.responseBody.use {
                if (ex.requestURI.path == "/slow.epub") {
                    // Flushing first lets the client receive the first half and report progress
                    // while the handler waits.
                    it.write(epub, 0, 50_000); it.flush(); gate.await(10, TimeUnit.SECONDS)
                    it.write(epub, 50_000, 50_000)
                } else if (ex.responseCode == 200) it.write(epub)
                else if (ex.responseCode == 206) it.write(epub, 50_000, 50_000)
            }
        }
        start()
    }
    private lateinit var manager: NDownloadManger

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        KotobTestHost.start(app, withApi = false)
        // as AppModule builds it
        manager = NDownloadManger(app, SerialDownloader(app), BackpressureStrategy.LATEST)
        // Subscribed before any start, so the first QUEUED event is recorded.
        manager.getAllObservableItems().subscribe { events.add(it) }
    }

    @After
    fun tearDown() {
        gate.countDown()
        server.stop(0)
        // Clears the WorkManager instance so the next test sets up its own.
        WorkManagerImpl.setDelegate(null)
        RxJavaPlugins.reset()
    }

    private fun url(name: String) = "http://127.0.0.1:${server.address.port}/$name"

    /**
     * Targets the files directory under books/guest.
     */
    private fun file(name: String) = File(app.filesDir, "books/guest/$name")

    private fun statuses(id: String) = events.filter { it.itemId == id }.map { it.status }

    private fun works(id: String) = WorkManager.getInstance(app).getWorkInfosByTag(id).get()

    /**
     * Polls for up to 10 seconds, idling the main looper between checks; on timeout the message
     * lists every recorded event.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out; events: $events", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * An empty list does not count as finished, so the wait cannot end before the work is
     * enqueued.
     */
    private fun awaitWorkFinished(id: String) = await { works(id).let { it.isNotEmpty() && it.all { w -> w.state.isFinished } } }

    @Test
    fun downloadsEpubWithProgressAndNotAgainOnceFinished() {
        val file = file("12.epub")
        val id = manager.start(DownloadRequest(url("book.epub"), file, null, null)).blockingGet()
        assertEquals(file.absolutePath, id)
        awaitWorkFinished(id)

        assertArrayEquals(epub, file.readBytes())
        val statuses = statuses(id)
        assertEquals(Status.QUEUED, statuses.first())
        assertEquals(Status.FINISHED, statuses.last())
        // At least one DOWNLOADING event reports progress strictly between the start and the end.
        assertTrue(events.any { it.itemId == id && it.status == Status.DOWNLOADING && it.progressPercentage in 1..99 })
        // Only the finished event, at 100 percent, remains as the item's last event.
        assertEquals(DownloadEvent(id, Status.FINISHED, 100, id), manager.getLastEvents().single())

        val seen = events.size
        // Starting a finished file again makes no request, sends no event and enqueues no new
        // work, as the next checks show.
        manager.start(DownloadRequest(url("book.epub"), file, null, null))
        manager.stop(id) // its worker is done: nothing left to stop
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, hits.get())
        assertEquals(seen, events.size)
        assertEquals(1, works(id).size)
    }

    @Test
    fun failingUrlEndsFailed() {
        val id = manager.start(DownloadRequest(url("missing.epub"), file("13.epub"), null, null)).blockingGet()
        awaitWorkFinished(id)

        assertEquals(Status.FAILED, statuses(id).last())
        assertEquals(Status.FAILED, manager.getLastEvents().single().status)
        // Nothing is written for a 404; length() is also 0 if the file was never created.
        assertEquals(0L, file("13.epub").length())
    }

    @Test
    fun stopsRunningDownloadAndResetCancelsQueuedOnes() {
        val running = manager.start(DownloadRequest(url("slow.epub"), file("14.epub"), null, null)).blockingGet()
        // Waits until the first half has produced real progress before stopping.
        await { events.any { it.itemId == running && it.status == Status.DOWNLOADING && it.progressPercentage > 0 } }
        manager.stop(running)
        assertEquals(Status.STOPPED, statuses(running).last())

        val queued = manager.start(DownloadRequest(url("book.epub"), file("15.epub"), null, null)).blockingGet()
        // The serial downloader has not started this one yet, so stop leaves it QUEUED.
        manager.stop(queued) // not started yet: nothing to stop
        assertEquals(Status.QUEUED, statuses(queued).last())
        manager.reset()
        // Releasing the gate lets the stopped request's handler end so its work can finish.
        gate.countDown()
        await { works(queued).all { it.state == WorkInfo.State.CANCELLED } && works(running).all { it.state.isFinished } }

        // reset moves the queued item to STOPPED and clears the last events.
        assertEquals(Status.STOPPED, statuses(queued).last())
        assertTrue(manager.getLastEvents().isEmpty())
        // Only the slow request reached the server; the cancelled one was never fetched.
        assertEquals(1, hits.get())
        // The stopped download leaves a part file shorter than the full body.
        assertTrue(file("14.epub").length() < epub.size)
    }

    @Test
    fun resumesPartFileServedWithoutLength() {
        // Writes the first 50,000 bytes as an existing part file.
        val file = file("16.epub").apply { parentFile!!.mkdirs(); writeBytes(epub.copyOf(50_000)) }
        // The server answers 206 with bytes 50,000 to 99,999 and no length, which the manager must
        // append to the part file.
        val id = manager.start(DownloadRequest(url("rest.epub"), file, null, null)).blockingGet()
        awaitWorkFinished(id)

        assertArrayEquals(epub, file.readBytes())
        // Even with no length to divide by, every progress value stays within 0 to 100.
        assertEquals(listOf<DownloadEvent>(), events.filter { it.itemId == id && it.progressPercentage !in 0..100 })
    }
}
