/*
 * Exercises the my-library tab of HomeActivity over books that the test writes straight into the
 * app's books.db and the per-user books directory, as if their downloads had finished. downloaded
 * creates a minimal epub and the matching books and UserBooks rows, and openLibrary launches Home
 * and waits for the expected number of cells or the empty view. mark, tap and RoboMenuItem calls
 * then drive marking, deleting, sharing and opening details. The results are checked against the
 * database rows, the files on disk, the downloader's preference file and FolioReader's read
 * locator.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.room.RoomDatabase
import com.cysalor.kotob.KotobTestHost
import com.cysalor.kotob.R
import com.cysalor.kotob.base.data.datasource.local.SharedPreferenceImpl
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookUI
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.UserUI
import com.cysalor.kotob.bookmanagement.basebook.presentation.view.activity.HomeActivity
import com.cysalor.kotob.bookmanagement.bookdetails.presentation.view.activity.DetailsBook
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.BooksRoomDatabase
import com.cysalor.kotob.bookmanagement.mybooklibrary.presentation.view.adapter.MyLibraryGridAdapter
import com.cysalor.kotob.bookmanagement.mybooklibrary.presentation.view.fragment.MyLibraryFragment
import com.cysalor.kotob.stubs.KotobApiStub
import com.cysalor.kotob.usermanagmet.data.datasource.local.Sharedpreference.UserCacheSharedPreference
import com.cysalor.rxdownloadmanger.IDownloadManger.Status.FINISHED
import com.cysalor.rxdownloadmanger.NDownloadManger
import com.cysalor.rxdownloadmanger.models.DownloadEvent
import com.folioreader.FolioReader
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** My library as Home's "read" tab shows it, over books recorded as downloaded in the app's database, with their files */
@RunWith(RobolectricTestRunner::class)
class MyLibraryTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The per-user folder matches the token the user is saved with in setUp and the UserID written
     * to UserBooks.
     */
    private val dir = File(app.filesDir, "books/token-1")
    private var stub: KotobApiStub? = null
    /**
     * Lazy, so the raw writable database opens on first use, after setUp has started the host.
     * TRUNCATE journal mode is set explicitly on this builder.
     */
    private val db by lazy {
        Room.databaseBuilder(app, BooksRoomDatabase::class.java, "books.db")
            .setJournalMode(RoomDatabase.JournalMode.TRUNCATE).build().openHelper.writableDatabase
    }

    @Before
    fun setUp() {
        stub = KotobTestHost.start(app)
        // Saves the user whose token names both the books folder and the UserBooks rows.
        UserCacheSharedPreference(SharedPreferenceImpl(app)).saveUser(UserUI("reader", "reader@kotob.test", "token-1"))
    }

    @After
    fun tearDown() = KotobTestHost.stop(stub)

    /** a finished download as the app records it: the book, the user's row and the epub on disk */
    private fun downloaded(vararg ids: String) = ids.forEach { id ->
        val epub = File(dir, "$id.epub").apply { parentFile!!.mkdirs() }
        // Writes a two-entry zip with the mimetype entry first, enough for the file to be opened
        // as an epub.
        ZipOutputStream(epub.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("mimetype")); zip.write("application/epub+zip".toByteArray())
            zip.putNextEntry(ZipEntry("OEBPS/chapter1.xhtml")); zip.write("<html/>".toByteArray())
        }
        val thumb = "${stub!!.url}images/thumb/$id.png"
        // Values are positional, so they must follow the column order of the books table.
        db.execSQL("INSERT INTO books VALUES ('', 'https://kotob.test/book/$id', '', 'Title $id', '', '$id', '', '$thumb', 'Author $id')")
        // downLoaded is "1" and DownloadID holds the epub's path, which is how a finished download
        // is represented here.
        db.execSQL("INSERT INTO UserBooks (BookId, UserID, downLoaded, DownloadID) VALUES ('$id', 'token-1', '1', '${epub.path}')")
    }

    /**
     * Ordered by BookId so that comparisons against lists do not depend on insertion order.
     */
    private fun rows() = db.query("SELECT BookId FROM UserBooks ORDER BY BookId").use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }

    private lateinit var home: HomeActivity
    private fun <T : View> view(id: Int): T = home.findViewById<T>(id)!!
    private val library get() = view<RecyclerView>(R.id.rvMyLibrary)
    private val adapter get() = library.adapter as MyLibraryGridAdapter

    /** Home opened on its my-library tab, once the library shows [count] books (or the empty state) */
    private fun openLibrary(count: Int) {
        home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.getCallingIntent(app, 2)).setup().get()
        view<BottomNavigationView>(R.id.bnvHome).selectedItemId = R.id.navigation_read
        // For zero the empty-state view must show; otherwise the list must be visible with exactly
        // count laid-out children.
        KotobTestHost.idleUntil { if (count == 0) view<View>(R.id.constNoBooks).isShown else library.isShown && library.childCount == count }
    }

    /**
     * Finds the book's adapter position by item number. Its view holder must be laid out, or the
     * non-null assertion fails.
     */
    private fun tap(id: String) = library.findViewHolderForAdapterPosition(adapter.items.indexOfFirst { it.itemNumber == id })!!
        .itemView.performClick()

    private fun mark(vararg ids: String) {
        // The toolbar's mark control is clicked first, so that the following taps select books
        // instead of opening them.
        view<View>(R.id.txvToolbarMark).performClick()
        KotobTestHost.idleUntil { true }
        ids.forEach { tap(it) }
    }

    @Test
    fun downloadedBooksShowInAGridThenInAList() {
        downloaded("1", "2")
        openLibrary(2)
        assertTrue(library.layoutManager is GridLayoutManager)

        // The menu item is passed to onOptionsItemSelected directly, without inflating or opening
        // the menu.
        home.onOptionsItemSelected(RoboMenuItem(R.id.linearIcon))
        KotobTestHost.idleUntil { library.layoutManager !is GridLayoutManager && library.childCount == 2 }
        assertTrue(library.layoutManager is LinearLayoutManager)
        val names = (0..1).map { library.getChildAt(it).findViewById<android.widget.TextView>(R.id.txvBookName)!!.text.toString() }
        // Sorted because the test asserts only which titles show, not their order.
        assertEquals(listOf("Title 1", "Title 2"), names.sorted())
        assertFalse(view<View>(R.id.constNoBooks).isShown)
    }

    @Test
    fun noDownloadedBookShowsTheEmptyState() {
        openLibrary(0)
        assertFalse(library.isShown)
    }

    @Test
    fun markTwoAndDeleteThemThenTheThirdFromItsDetailsForgetsRowsFilesAndFinishedDownloads() {
        downloaded("101", "102", "103")
        openLibrary(3)

        // finished while no screen listened: the downloader still holds the FINISHED events of the two
        for (id in listOf(101, 103)) File(dir, "$id.epub").path.let { NDownloadManger.updateTaskCache(DownloadEvent(it, FINISHED, 100, it), app) }
        mark("101", "103")
        home.onOptionsItemSelected(RoboMenuItem(R.id.deleteIcon))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        KotobTestHost.idleUntil { library.childCount == 1 }
        assertEquals(listOf("102"), rows())
        assertEquals(listOf("102.epub"), dir.list()!!.toList())
        // so that downloading them again really downloads
        assertTrue(NDownloadManger.getPreferenceFile(app).all.isEmpty())

        // details opened from the library carry no download id: their delete finds the file by its path, then it downloads anew
        tap("102")
        // The intent that tapping 102 started is used to build DetailsBook, so the details screen
        // sees exactly what the library sent.
        val details = Robolectric.buildActivity(DetailsBook::class.java, shadowOf(home).nextStartedActivity).setup().get()
        details.findViewById<View>(R.id.imbRemove)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        KotobTestHost.idleUntil { rows().isEmpty() }
        assertEquals(0, dir.list()!!.size)
        val button = details.findViewById<Button>(R.id.btnDownload)!!
        button.performClick()
        // The download has finished once the button's label turns to the "read" string; 20 is
        // passed as well as the condition.
        KotobTestHost.idleUntil(20) { button.text == app.getString(R.string.read) }
        assertTrue(File(dir, "102.epub").length() > 0)
    }

    @Test
    fun shareSendsTheMarkedBooksLink() {
        downloaded("1", "2")
        openLibrary(2)

        mark("2")
        home.onOptionsItemSelected(RoboMenuItem(R.id.shareIcon))

        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("https://kotob.test/book/2", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun openingABookHandsItsFileToTheReaderAndTheReportedPositionComesBackNextTime() {
        downloaded("7")
        openLibrary(1)
        // FolioReader is a shared singleton, so its locator is reset to null and given an empty
        // listener before this test relies on them.
        val reader = FolioReader.get().setReadLocator(null).setReadLocatorListener { }

        tap("7")
        val details = shadowOf(home).nextStartedActivity
        assertEquals("7", details.getParcelableExtra<BookUI>(MyLibraryFragment.BOOK)!!.itemNumber)
        val book = Robolectric.buildActivity(DetailsBook::class.java, details).setup().get()
        fun read() = book.findViewById<View>(R.id.btnDownload)!!.performClick()
        // Reads href and created from the first UserBooks row, the only one since just book 7
        // exists.
        fun saved() = db.query("SELECT href, created FROM UserBooks").use { it.moveToFirst(); it.getString(0) to it.getLong(1) }

        read()
        // The row's href stays null until the reader reports a position and the app stores it.
        KotobTestHost.idleUntil { saved().first != null }
        val position = reader.readLocator!!
        assertEquals("7", position.bookId) // the stand-in names the position after the epub it opened
        assertEquals(position.href to position.created, saved())

        // Clearing the locator before reading again checks that the position comes back from the
        // stored row and not from memory.
        reader.setReadLocator(null)
        read()
        KotobTestHost.idleUntil { reader.readLocator != null }
        // The restored locator must equal the saved one, not merely share its href.
        assertEquals(position, reader.readLocator)
    }
}
