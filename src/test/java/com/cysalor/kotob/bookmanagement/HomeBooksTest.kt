/*
 * Exercises Home, All books and the book details screens under Robolectric against KotobApiStub,
 * which KotobTestHost starts before each test and stops after it. A test builds an activity, waits
 * with idleUntil for the background loads, and then checks the book ids (itemNumber) the adapters
 * hold. A screen opened by a click is taken from the shadow's next started intent and built from
 * it by next(). Downloads, deletions and results passed between details screens are followed
 * through files, the reader and result intents.
 */
package com.cysalor.kotob.bookmanagement

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cysalor.kotob.KotobTestHost
import com.cysalor.kotob.R
import com.cysalor.kotob.base.presentation.view.adapter.BaseRecyclerAdapter
import com.cysalor.kotob.bookmanagement.basebook.domain.entity.UserBookEntity
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookStatues
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookUI
import com.cysalor.kotob.bookmanagement.basebook.presentation.view.activity.HomeActivity
import com.cysalor.kotob.bookmanagement.basebook.presentation.view.customview.customlayoutmanager.Config
import com.cysalor.kotob.bookmanagement.basebook.presentation.view.customview.customlayoutmanager.StackLayoutManager
import com.cysalor.kotob.bookmanagement.bookdetails.presentation.view.activity.DetailsBook
import com.cysalor.kotob.bookmanagement.bookdetails.presentation.view.adapter.RelatedBooksAdapter
import com.cysalor.kotob.bookmanagement.booklibrary.presentation.view.fragment.MainFragment
import com.cysalor.kotob.bookmanagement.booklibrary.presentation.viewmodel.MostDownloadedBooksViewModel
import com.cysalor.kotob.bookmanagement.booklibrary.presentation.viewmodel.RecentBooksViewModel
import com.cysalor.kotob.bookmanagement.moreanybooks.presentation.model.BookParam
import com.cysalor.kotob.bookmanagement.moreanybooks.presentation.view.activity.AllBooksActivity
import com.cysalor.kotob.stubs.KotobApiStub
import com.folioreader.FolioReader
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Home's lists, all books with paging, details with related books and a download, against the API stand-in */
@RunWith(RobolectricTestRunner::class)
class HomeBooksTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A var because the no-connection test stops this stub and starts a new one, which tearDown
     * must then stop.
     */
    private var stub: KotobApiStub? = null

    @Before
    fun setUp() {
        stub = KotobTestHost.start(app)
    }

    @After
    fun tearDown() = KotobTestHost.stop(stub)

    private fun home() = Robolectric.buildActivity(HomeActivity::class.java,
        HomeActivity.getCallingIntent(app, HomeActivity.EXTRA_BOOKS_TYPE_HOME)).setup().get()

    /**
     * The view of the first MainFragment that Home holds; both book lists live in it.
     */
    private fun mainFragment(home: HomeActivity) = home.supportFragmentManager.fragments.first { it is MainFragment }.view!!

    @Suppress("UNCHECKED_CAST")
    private fun books(root: View, list: Int) = (root.requireViewById<RecyclerView>(list).adapter as BaseRecyclerAdapter<BookUI>).items

    /**
     * Checks that the started intent names the expected activity before building it, so a wrong
     * screen fails here rather than at a later cast.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun ids(books: List<BookUI>) = books.map { it.itemNumber }

    @Test
    fun homeShowsTheNewestAndTheMostDownloadedBooks() {
        val main = mainFragment(home())
        KotobTestHost.idleUntil { books(main, R.id.rvMain).isNotEmpty() && books(main, R.id.rvMostDownloaded).isNotEmpty() }
        // The newest eight books, 135 down to 128, newest first.
        assertEquals((135 downTo 128).map(Int::toString), ids(books(main, R.id.rvMain)))
        assertEquals("حي بن يقظان", books(main, R.id.rvMain)[0].title)
        assertEquals(listOf("128", "114", "115", "108", "129", "112", "133", "130"), ids(books(main, R.id.rvMostDownloaded)))
        // a position asked for before the stack's first layout is the card in front
        val stack = main.requireViewById<RecyclerView>(R.id.rvMain).apply { layoutManager = StackLayoutManager(Config()) }
        // Asked for before the new layout manager has laid anything out, so the position waits in
        // pendingPosition and becomes an offset of two card widths at the first layout.
        stack.scrollToPosition(2)
        KotobTestHost.idleUntil { stack.childCount > 0 }
        // fill adds the cards from the back down to the front one, so the last child is the card
        // in front.
        assertEquals(2, stack.getChildAdapterPosition(stack.getChildAt(stack.childCount - 1)))
    }

    @Test
    fun moreOpensAllBooksAndScrollingToTheEndLoadsTheNextPage() {
        val home = home()
        val main = mainFragment(home)
        main.requireViewById<View>(R.id.txvAllNewest).performClick()
        val all = next(home, AllBooksActivity::class.java)
        val grid = all.requireViewById<RecyclerView>(R.id.rvAllBooks)
        // The first page is 20 books; scrolling to position 19, the last of them, makes the grid
        // ask for the next page, which brings the total to 35.
        KotobTestHost.idleUntil { books(all.window.decorView, R.id.rvAllBooks).size == 20 }
        grid.scrollToPosition(19)
        KotobTestHost.idleUntil { books(all.window.decorView, R.id.rvAllBooks).size == 35 }
        // Both pages together run from 135 down to 101, with no gap and no repeat.
        assertEquals((135 downTo 101).map(Int::toString), ids(books(all.window.decorView, R.id.rvAllBooks)))
        // a next page asked of view models that gave no first page yet
        val models = ViewModelProvider(ViewModelStore(), all.vmFactory)
        // The recent list continues below book 128 with three books, 127, 126 and 125; the
        // most-downloaded list, asked with 8 and 2, gives 111 and 120.
        val recent = models.get(RecentBooksViewModel::class.java).getRecentBooks(BookParam("128", "3"))
        val most = models.get(MostDownloadedBooksViewModel::class.java).getDownloadedBooks(BookParam("8", "2"))
        // Each view model answers through the live data it returned, and both are waited for
        // before the lists are joined.
        KotobTestHost.idleUntil { recent.value != null && most.value != null }
        assertEquals(listOf("127", "126", "125", "111", "120"), ids(recent.value!! + most.value!!))
    }

    @Test
    fun aBookOpensItsDetailsWithAtMostEightRelatedBooks() {
        val home = home()
        val list = mainFragment(home).requireViewById<RecyclerView>(R.id.rvMostDownloaded)
        KotobTestHost.idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        // The first most-downloaded card is book 128, and a click on its cover opens its details.
        list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.imvBookV2).performClick()
        val details = next(home, DetailsBook::class.java)
        assertEquals("مقدمة ابن خلدون", details.requireViewById<TextView>(R.id.txvBookTitle).text.toString())
        val related = details.requireViewById<RecyclerView>(R.id.rvRelatedBooks)
        KotobTestHost.idleUntil { related.adapter!!.itemCount > 0 }
        // The adapter holds exactly eight related books here.
        assertEquals(8, related.adapter!!.itemCount)
        assertEquals(listOf("130", "111", "120", "121", "135", "106", "131", "105"),
            ids(books(details.window.decorView, R.id.rvRelatedBooks).take(8)))
        // the card that showed a failed book, bound again to the same book now downloaded, shows no failure
        val adapter = related.adapter as RelatedBooksAdapter
        val failed = adapter.items[0].copy(isDownloaded = BookStatues.FAILED_STATUES.statues)
        val failure = { related.findViewHolderForAdapterPosition(0)?.itemView?.requireViewById<View>(R.id.layout_download_failed)?.visibility }
        // Each pass clears the adapter and binds one book into the same card: the failure layout
        // is visible for the failed status and gone again for the finished one, so a rebound card
        // does not keep an old failure.
        for ((book, shown) in listOf(failed to View.VISIBLE, failed.copy(isDownloaded = BookStatues.FINISHED_STATUES.statues) to View.GONE)) {
            adapter.removeList()
            adapter.addMoreItems(listOf(book))
            KotobTestHost.idleUntil { failure() == shown }
        }
        // The failed copy and the finished one form a set of one, so they count as equal;
        // isDownloaded plays no part in BookUI equality.
        assertEquals(1, hashSetOf(failed, adapter.items[0]).size)
    }

    @Test
    fun downloadFromDetailsEndsWithTheBookMarkedDownloadedInEveryListAndOpensInTheReader() {
        val main = mainFragment(home())
        KotobTestHost.idleUntil { books(main, R.id.rvMain).isNotEmpty() }
        // Details opened directly from an intent for the second-newest book, 134.
        val intent = Intent(app, DetailsBook::class.java).putExtra(DetailsBook.BOOK, books(main, R.id.rvMain)[1])
        val details = Robolectric.buildActivity(DetailsBook::class.java, intent).setup().get()
        val button = details.requireViewById<Button>(R.id.btnDownload)
        // the download icon of a related book downloads that book, not the one on the screen
        val related = details.requireViewById<RecyclerView>(R.id.rvRelatedBooks)
        KotobTestHost.idleUntil { related.findViewHolderForAdapterPosition(0) != null }
        val icon = related.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<ImageView>(R.id.imvDownloadV2)
        icon.performClick()
        // The related card's icon turning into the read icon marks its download as done; 20
        // seconds are allowed for it.
        KotobTestHost.idleUntil(20) { shadowOf(icon.drawable).createdFromResId == R.drawable.ic_read }
        val relatedId = books(details.window.decorView, R.id.rvRelatedBooks)[0].itemNumber
        // The user's books folder, named by the user token, holds only the related book's epub,
        // and the screen's own button still offers Download.
        assertEquals(listOf("$relatedId.epub"), File(app.filesDir, "books/${details.userToken}").list()!!.toList())
        assertEquals(app.getString(R.string.Download), button.text)
        button.performClick()
        // The first click downloads book 134; the button reading read marks it as done.
        KotobTestHost.idleUntil(20) { button.text == app.getString(R.string.read) }
        assertEquals(BookStatues.FINISHED_STATUES.statues, details.book.isDownloaded)
        assertTrue(File(details.book.downloadID).length() > 0)
        button.performClick()
        // A third click opens the book in FolioReader, which shows in its read locator's book id.
        KotobTestHost.idleUntil { FolioReader.get().readLocator?.bookId == "134" }
        val again = mainFragment(home())
        KotobTestHost.idleUntil { books(again, R.id.rvMain).isNotEmpty() }
        // In a fresh Home, of the three newest books, 135, 134 and 133, only 134 carries "1" and
        // the others keep "-10".
        assertEquals(listOf("-10", "1", "-10"), books(again, R.id.rvMain).take(3).map { it.isDownloaded })
        // deleted here, then the related book deleted in its own details: the caller learns of both
        fun delete(from: DetailsBook) {
            // Taps remove and confirms with the dialog's positive button; idleUntil with a
            // condition that is already true just idles the main looper once.
            from.requireViewById<View>(R.id.imbRemove).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            KotobTestHost.idleUntil { true }
        }
        delete(details)
        // The first related card's cover opens that book's details as a child of this screen.
        related.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.imvBookV2).performClick()
        val child = next(details, DetailsBook::class.java)
        delete(child)
        child.onBackPressed()
        // Robolectric does not pass the child's result back by itself, so it is handed to the
        // parent by hand, as it would be on a real return.
        shadowOf(details).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        details.onBackPressed()
        // The parent's result lists its own deleted book, 134, and then the one the child deleted.
        assertEquals(listOf("134", relatedId),
            shadowOf(details).resultIntent.getParcelableArrayListExtra<UserBookEntity>(DetailsBook.DELETED_BOOK)!!.map { it.bookId })
    }

    @Test
    fun theMyLibraryTypeOpensHomeOnItsLibraryPage() {
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            HomeActivity.getCallingIntent(app, HomeActivity.EXTRA_BOOKS_TYPE_MY_LIBRARY)).setup().get()
        // The library type opens the pager on its second page, index 1, with the read item
        // selected in the bottom navigation.
        assertEquals(1, home.requireViewById<ViewPager>(R.id.vpContainer).currentItem)
        assertEquals(R.id.navigation_read, home.requireViewById<BottomNavigationView>(R.id.bnvHome).selectedItemId)
    }

    @Test
    fun homeShowsTheNoInternetViewWhenTheStandInIsDownAndDetailsTheServerErrorView() {
        // With the stub stopped before Home loads, the request for the newest books fails and the
        // recent list shows its error view with a retry.
        stub!!.stop()
        val main = mainFragment(home())
        val recentError = main.requireViewById<ViewGroup>(R.id.flRecentLoadingFailed).getChildAt(0)
        KotobTestHost.idleUntil { recentError.requireViewById<View>(R.id.errorView).visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.retry), recentError.requireViewById<TextView>(R.id.errorViewTvRetry).text.toString())
        // A new stub, with the API URL property set to its address, lets the retry load the books.
        stub = KotobTestHost.start(app)
        recentError.requireViewById<View>(R.id.errorViewTvRetry).performClick()
        KotobTestHost.idleUntil { books(main, R.id.rvMain).isNotEmpty() }
        // a book the server does not know: its related books answer 404
        val unknown = Intent(app, DetailsBook::class.java).putExtra(DetailsBook.BOOK, BookUI(itemNumber = "999", thumbURL = stub!!.url + "images/thumb/999.png", isDownloaded = "-10", downloadID = ""))
        val details = Robolectric.buildActivity(DetailsBook::class.java, unknown).setup().get()
        // The related-books request for 999 fails on the server side, so details show its error
        // view.
        KotobTestHost.idleUntil { details.requireViewById<View>(R.id.errorView).visibility == View.VISIBLE }
    }

    @Test
    fun allBooksStopsWatchingDownloadsWhenItIsDestroyed() {
        val watchers = java.util.concurrent.ConcurrentLinkedQueue<io.reactivex.disposables.Disposable>()
        // Records each subscriber to the downloads bus; the identity check matches only if
        // observeDownloads returns the same observable on every call.
        io.reactivex.plugins.RxJavaPlugins.setOnObservableSubscribe { source, observer ->
            if (source === com.cysalor.rxdownloadmanger.utils.RxDownloadMangerBus.observeDownloads()) watchers.add(observer as io.reactivex.disposables.Disposable)
            observer
        }
        try {
            val intent = Intent(app, AllBooksActivity::class.java).putExtra(AllBooksActivity.BOOKTITLE, app.getString(R.string.the_newest_books))
            val all = Robolectric.buildActivity(AllBooksActivity::class.java, intent).setup()
            // Once the first page is loaded, exactly one subscriber watches the downloads.
            KotobTestHost.idleUntil { books(all.get().window.decorView, R.id.rvAllBooks).size == 20 && watchers.size == 1 }
            all.pause().stop().destroy()
            // Destroying All books disposes that single watcher.
            KotobTestHost.idleUntil { watchers.single().isDisposed }
        } finally {
            // The hook is cleared in finally, so it does not reach the other tests even when this
            // one fails.
            io.reactivex.plugins.RxJavaPlugins.setOnObservableSubscribe(null)
        }
    }
}
