/*
 * Drives Home's search tab and the category tab's subject and series lists end to end, with a
 * KotobApiStub answering the API calls. open starts the host, and a separate stub when extra books
 * are needed, then launches HomeActivity on a bottom-navigation tab. Each test then waits through
 * KotobTestHost.idleUntil and reads the adapters' items or the error view. browse walks one paged
 * list and then switches chips. The last test hooks RxJavaPlugins to count subscriptions to the
 * download bus, and tearDown must clear that hook.
 */
package com.cysalor.kotob.bookmanagement

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.kotob.KotobTestHost
import com.cysalor.kotob.R
import com.cysalor.kotob.base.data.datasource.remote.network.retrofit.RetrofitBuilder
import com.cysalor.kotob.base.presentation.view.adapter.BaseRecyclerAdapter
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookUI
import com.cysalor.kotob.bookmanagement.basebook.presentation.view.activity.HomeActivity
import com.cysalor.kotob.bookmanagement.bookcategory.presentation.view.fragment.BookCategoryFragment
import com.cysalor.kotob.bookmanagement.booksearch.presentation.view.fragment.FragmentSearch
import com.cysalor.kotob.bookmanagement.booksearch.presentation.view.adapter.SearchAdapter
import com.cysalor.kotob.stubs.KotobApiStub
import com.cysalor.rxdownloadmanger.utils.RxDownloadMangerBus
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.concurrent.ConcurrentLinkedQueue

/** Search, and the category tab's series and subjects, through Home's tabs against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchAndCategoriesTest {

    private var stub: KotobApiStub? = null
    private lateinit var home: HomeActivity

    /** Home on [tab]; with [extraBooks], the stand-in serves that many more books of series 11 and subject 21 (paging) */
    private fun open(tab: Int, extraBooks: Int = 0) {
        val app = RuntimeEnvironment.getApplication()
        // When extraBooks is zero the host is asked for its own API. Otherwise it is started with
        // withApi false, and if that returns null a KotobApiStub over the enlarged books file is
        // started and its url is written to the API_URL_PROPERTY before the activity is built.
        stub = KotobTestHost.start(app, withApi = extraBooks == 0) ?: KotobApiStub(booksFile = moreBooks(extraBooks)).start()
            .also { System.setProperty(RetrofitBuilder.API_URL_PROPERTY, it.url) }
        home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.getCallingIntent(app, 1)).setup().get()
        view<BottomNavigationView>(R.id.bnvHome).selectedItemId = tab
        // The condition holds at once, so this call is made only for the idling it performs after
        // the tab switch.
        KotobTestHost.idleUntil { true }
    }

    /**
     * Copies the books file that findBooksFile returns and appends count books to its "books"
     * array, each in series 11 and category 21. For example, count 25 adds item numbers 900 to
     * 924. The result goes to a temp file that is deleted on JVM exit.
     */
    private fun moreBooks(count: Int): File {
        val data = JsonParser.parseString(KotobApiStub.findBooksFile().readText()).asJsonObject
        repeat(count) { i ->
            data.getAsJsonArray("books").add(JsonObject().apply {
                addProperty("ItemNumber", "${900 + i}"); addProperty("Title", "كتاب $i"); addProperty("Series", "11")
                add("Categories", JsonParser.parseString("[\"21\"]"))
            })
        }
        return File.createTempFile("books", ".json").apply { deleteOnExit(); writeText(data.toString()) }
    }

    @After
    fun tearDown() {
        // Removes the subscribe hook that the download-watcher test installs, so it cannot count
        // subscriptions in later tests.
        RxJavaPlugins.setOnObservableSubscribe(null)
        KotobTestHost.stop(stub)
    }

    private fun <T : View> view(id: Int) = home.findViewById<T>(id)!!

    private fun list(id: Int) = view<RecyclerView>(id)

    @Suppress("UNCHECKED_CAST")
    private fun books(id: Int) = (list(id).adapter as BaseRecyclerAdapter<BookUI>).items.map { it.itemNumber }

    private fun message(containerId: Int) =
        view<FrameLayout>(containerId).findViewById<TextView>(R.id.errorViewTvMsg)!!

    @Test
    fun searchShowsTheMatchingTitlesOrTheEmptyStateAndIgnoresAnEmptyQuery() {
        open(R.id.navigation_search)
        val query = view<SearchView>(R.id.tilHomeSearch)
        val results = { (list(R.id.rvSearchGrid).adapter as SearchAdapter).items.map { it.title } }

        // A blank query is submitted and must leave the results empty without showing the error
        // message.
        query.setQuery("  ", true)
        KotobTestHost.idleUntil { true }
        assertEquals(listOf<String>(), results())
        assertEquals(false, message(R.id.flSearchLoadingFailed).isShown)

        query.setQuery("الإسلام", true)
        KotobTestHost.idleUntil { results().isNotEmpty() }
        assertEquals(listOf("فجر الإسلام", "ضحى الإسلام", "ظهر الإسلام"), results())

        query.setQuery("لا يوجد كتاب بهذا الاسم", true)
        KotobTestHost.idleUntil { message(R.id.flSearchLoadingFailed).isShown }
        assertEquals(home.getString(R.string.noBooksInSearch), message(R.id.flSearchLoadingFailed).text)
        assertEquals(listOf<String>(), results())
    }

    /** the first chip's books come in pages of 20 as the grid scrolls; choosing [otherChip] shows that one's [otherBooks] */
    private fun browse(tagsId: Int, booksId: Int, chips: Int, firstBooks: Int, otherChip: Int, otherBooks: List<String>) {
        // Waits for both the chip count and the first page of 20 books. Each scroll by a large
        // offset reaches the list's end and should load one more page, capped at firstBooks: with
        // 42 the sizes go 20, 40, 42.
        KotobTestHost.idleUntil { list(tagsId).adapter?.itemCount == chips && books(booksId).size == 20 }
        var loaded = 20
        while (loaded < firstBooks) {
            list(booksId).scrollBy(0, 100000)
            KotobTestHost.idleUntil { books(booksId).size == minOf(loaded + 20, firstBooks) }
            loaded = books(booksId).size
        }
        // Checks with distinct that paging appended no book twice.
        assertEquals(firstBooks, books(booksId).distinct().size)

        // The chip is scrolled into view first, because findViewHolderForAdapterPosition returns
        // null for positions that are not laid out.
        list(tagsId).scrollToPosition(otherChip)
        KotobTestHost.idleUntil { list(tagsId).findViewHolderForAdapterPosition(otherChip) != null }
        list(tagsId).findViewHolderForAdapterPosition(otherChip)!!.itemView.findViewById<View>(R.id.btnTagCategory)!!.performClick()
        KotobTestHost.idleUntil { books(booksId) == otherBooks }
    }

    @Test
    fun subjectChipsLoadAndAChosenSubjectShowsItsBooksPageByPage() {
        open(R.id.navigation_library, extraBooks = 25)
        // Six subject chips; the first chip's list reaches 42 books with the 25 added ones, and
        // the chip at position 3 shows books 124 to 127.
        browse(R.id.rvSubjectsTags, R.id.rvSubjectsBooks, 6, 42, 3, listOf("124", "125", "126", "127"))
    }

    @Test
    fun seriesChipsLoadAndAChosenSeriesShowsItsBooksPageByPage() {
        open(R.id.navigation_library, extraBooks = 25)
        // Tab 1 of the category TabLayout holds the series lists.
        view<TabLayout>(R.id.tlBookCategory).getTabAt(1)!!.select()
        // Five series chips; the first chip's list reaches 32 books, and the chip at position 1
        // shows books 108 to 113.
        browse(R.id.rvSeriesTags, R.id.rvSeriesBooks, 5, 32, 1, (108..113).map { "$it" })
    }

    @Test
    fun aBookDownloadedFromASeriesListTurnsReadable() {
        open(R.id.navigation_library)
        view<TabLayout>(R.id.tlBookCategory).getTabAt(1)!!.select()
        KotobTestHost.idleUntil { books(R.id.rvSeriesBooks).isNotEmpty() }
        val row = list(R.id.rvSeriesBooks).findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.imvDownloadV2)!!.performClick()
        @Suppress("UNCHECKED_CAST")
        val book = (list(R.id.rvSeriesBooks).adapter as BaseRecyclerAdapter<BookUI>).items[0]
        // Passes 30 as well as the condition, giving the download longer than the other waits get.
        KotobTestHost.idleUntil(30) { book.isDownloaded == "1" }
        assertTrue(File(book.downloadID).length() > 0)
    }

    @Test
    fun pagesWhoseViewsThePagerDropsStopWatchingDownloadsAndAChosenSeriesThenLoadsOnce() {
        // Each observer subscribed to the exact Observable instance returned by observeDownloads
        // (identity, not equality) is recorded. The observer is then returned unchanged, so the
        // subscription itself proceeds as usual.
        val watchers = ConcurrentLinkedQueue<Disposable>() // the app's subscriptions to download events
        RxJavaPlugins.setOnObservableSubscribe { source, observer ->
            if (source === RxDownloadMangerBus.observeDownloads()) watchers.add(observer as Disposable)
            observer
        }
        open(R.id.navigation_library)
        // Waits until the main, most-downloaded and series lists have all loaded, so their
        // download watchers exist before the snapshot.
        KotobTestHost.idleUntil { listOf(R.id.rvMain, R.id.rvMostDownloaded, R.id.rvSeriesBooks).all { books(it).isNotEmpty() } }
        // Keeps only the watchers alive before the detach, so disposals that happened earlier are
        // not counted.
        val live = watchers.filterNot { it.isDisposed }
        // search and the category (subjects and series) lose their views and get them back, as a pager's far pages do
        val fragments = home.supportFragmentManager
        val pages = fragments.fragments.filter { it is FragmentSearch || it is BookCategoryFragment }
        // commitNow runs each detach synchronously, so the views are gone before the wait below
        // begins.
        pages.forEach { fragments.beginTransaction().detach(it).commitNow() }
        // Exactly three of the snapshot's watchers must be disposed once the search and category
        // fragments lose their views.
        KotobTestHost.idleUntil { live.count { it.isDisposed } == 3 }
        pages.forEach { fragments.beginTransaction().attach(it).commitNow() }
        view<TabLayout>(R.id.tlBookCategory).getTabAt(1)!!.select()
        KotobTestHost.idleUntil { list(R.id.rvSeriesTags).findViewHolderForAdapterPosition(1) != null }
        list(R.id.rvSeriesTags).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btnTagCategory)!!.performClick()
        val chosen = (108..113).map { "$it" }
        KotobTestHost.idleUntil { books(R.id.rvSeriesBooks).containsAll(chosen) }
        // once the loads settle each book of the chosen series is there once (one begun before the choice may add its own)
        val settled = System.currentTimeMillis() + 1000
        // Waits one second of wall-clock time, so a load that started late can still add its rows
        // before the check.
        KotobTestHost.idleUntil { System.currentTimeMillis() > settled }
        // Keeping only the chosen ids and comparing them to the exact list checks both their order
        // and that none appears twice.
        assertEquals(chosen, books(R.id.rvSeriesBooks).filter { it in chosen })
    }
}
