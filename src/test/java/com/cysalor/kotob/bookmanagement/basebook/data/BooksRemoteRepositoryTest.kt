/*
 * Builds the books and category-series repositories by hand from their DI modules over a Retrofit
 * instance aimed at a KotobApiStub. Each use case is then called with blockingGet on the test
 * thread. setUp saves a user with token "token-1" in the user cache, which both repositories share
 * with an in-memory Room database wrapped by BooksCrudRoomDatabase. The tests check paging
 * parameters, the download state merged in from the database, URL building from the stub's
 * address, and error mapping to NAException. tearDown closes the database, stops the stub and
 * clears the URL property.
 */
package com.cysalor.kotob.bookmanagement.basebook.data

import android.app.Application
import androidx.room.Room
import com.cysalor.kotob.base.data.datasource.local.SharedPreferenceImpl
import com.cysalor.kotob.base.data.datasource.remote.network.retrofit.NAException
import com.cysalor.kotob.base.data.datasource.remote.network.retrofit.RetrofitBuilder
import com.cysalor.kotob.bookmanagement.basebook.data.di.module.BooksDataModule
import com.cysalor.kotob.bookmanagement.basebook.domain.entity.BookEntity
import com.cysalor.kotob.bookmanagement.basebook.domain.interactors.DownloadUrlUseCase
import com.cysalor.kotob.bookmanagement.basebook.domain.repository.BooksRepository
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.UserUI
import com.cysalor.kotob.bookmanagement.bookcategories.series.data.di.BookCategorySeriesDataModule
import com.cysalor.kotob.bookmanagement.bookcategories.series.domain.interactor.CategoryListUseCase
import com.cysalor.kotob.bookmanagement.bookcategories.series.domain.interactor.SeriesListUseCase
import com.cysalor.kotob.bookmanagement.bookcategories.series.domain.repository.BookCategorySeriesRepository
import com.cysalor.kotob.bookmanagement.bookcategories.subjects.domain.interactor.GetSubjectTagsUseCase
import com.cysalor.kotob.bookmanagement.bookcategories.subjects.domain.interactor.SubjectBookListUseCase
import com.cysalor.kotob.bookmanagement.bookdetails.domain.interactors.GetRelatedBooksUseCase
import com.cysalor.kotob.bookmanagement.booklibrary.domain.interactor.MostDownloadedBooksUseCase
import com.cysalor.kotob.bookmanagement.booklibrary.domain.interactor.RecentBooksUseCase
import com.cysalor.kotob.bookmanagement.booksearch.domain.interactor.BookSearchUseCase
import com.cysalor.kotob.bookmanagement.moreanybooks.presentation.model.BookParam
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.BooksCrudRoomDatabase
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.BooksRoomDatabase
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.UserBookDto
import com.cysalor.kotob.stubs.KotobApiStub
import com.cysalor.kotob.usermanagmet.data.datasource.local.Sharedpreference.UserCacheSharedPreference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** the books, series and subjects repositories and their use cases over RetrofitBuilder, sent to the API stand-in */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BooksRemoteRepositoryTest {

    /**
     * Started when the test instance is constructed, and JUnit makes a new instance for each test,
     * so every test gets its own stub, which tearDown stops.
     */
    private val stub = KotobApiStub().start()
    private lateinit var db: BooksRoomDatabase
    private lateinit var crud: BooksCrudRoomDatabase
    private lateinit var books: BooksRepository
    private lateinit var categories: BookCategorySeriesRepository

    private fun ids(list: List<BookEntity>) = list.map { it.itemNumber }

    @Before
    fun setUp() {
        // Set before RetrofitBuilder.create() further down, so the Retrofit built there can pick
        // up the stub's url.
        System.setProperty(RetrofitBuilder.API_URL_PROPERTY, stub.url)
        val context = RuntimeEnvironment.getApplication()
        // The saved user's token is the one the stored download path below contains. The same
        // cache is handed to the crud layer and to both repositories.
        val userCache = UserCacheSharedPreference(SharedPreferenceImpl(context)).apply { saveUser(UserUI("reader", "reader@kotob.test", "token-1")) }
        // allowMainThreadQueries is needed because blockingGet runs the queries on the test
        // thread.
        db = Room.inMemoryDatabaseBuilder(context, BooksRoomDatabase::class.java).allowMainThreadQueries().build()
        crud = BooksCrudRoomDatabase(db, userCache)
        val retrofit = RetrofitBuilder.create()
        books = BooksDataModule().run { getBooksRepo(provideBooksDataSource(getMAinBooksWebService(retrofit)), userCache, crud) }
        categories = BookCategorySeriesDataModule().run {
            getBookCategorySeriesRepo(getBookCategorySeriesDataFactory(getBookCategorySeriesWebService(retrofit)), userCache, crud)
        }
    }

    @After
    fun tearDown() {
        db.close()
        stub.stop()
        System.clearProperty(RetrofitBuilder.API_URL_PROPERTY)
    }

    @Test
    fun recentAndMostDownloadedPagesCarryTheStoredDownloadState() {
        crud.insertBookForUser(UserBookDto("135", "", "1", "/files/books/token-1/135.epub", null))
        val recent = RecentBooksUseCase(books)
        // Recent books page by item number: the first call has no cursor and a size of 8, and the
        // next passes the last returned item, "128", and gets the three older items.
        val first = recent.build(BookParam(null, "8")).blockingGet()
        assertEquals(listOf("135", "134", "133", "132", "131", "130", "129", "128"), ids(first))
        assertEquals(listOf("127", "126", "125"), ids(recent.build(BookParam(first.last().itemNumber, "3")).blockingGet()))
        with(first[0]) {
            assertEquals("حي بن يقظان" to "2017-09-20", title to publishDate)
            // The thumbnail URL is built on the stub's own address, so it tracks whichever port
            // the stub took.
            assertEquals("${stub.url}images/thumb/135.png", thumbURL)
            assertEquals("1" to "/files/books/token-1/135.epub", downloaded to downloadID)
        }
        // Book 134 has no stored user row, and its downloaded field reads "-10" rather than "1".
        assertEquals("-10", first[1].downloaded)

        val mostDownloaded = MostDownloadedBooksUseCase(books)
        // Unlike recent books, this list pages by offset: "0" first, then the count already
        // received ("8") to fetch the next two.
        val top = mostDownloaded.build(BookParam("0", "8")).blockingGet()
        assertEquals(listOf("128", "114", "115", "108", "129", "112", "133", "130"), ids(top))
        assertEquals(listOf("111", "120"), ids(mostDownloaded.build(BookParam(top.size.toString(), "2")).blockingGet()))
    }

    @Test
    fun searchRelatedAndDownloadUrl() {
        val search = BookSearchUseCase(books)
        assertEquals(listOf("108", "109", "110", "111", "112", "113"), ids(search.build("طه حسين").blockingGet()))
        assertEquals(listOf("125"), ids(search.build("ليلى").blockingGet()))
        assertEquals(emptyList<String>(), ids(search.build("لا يوجد").blockingGet()))

        val related = ids(GetRelatedBooksUseCase(books).build("123").blockingGet())
        // Sorted before comparing, because the order of related books is not asserted.
        assertEquals(listOf("108", "120", "121", "122"), related.sorted())

        // The result is built from the stub's url, not the host that appears in the argument.
        assertEquals("${stub.url}books/106.epub",
            DownloadUrlUseCase(books).build("https://api.books.example/v3//book/downloadurl/106/").blockingGet())
    }

    @Test
    fun seriesAndSubjectsWithTheirBooks() {
        val series = CategoryListUseCase(categories).getCategoryList().blockingGet()
        assertEquals(listOf("11", "12", "13", "14", "15"), series.map { it.itemNumber })
        assertEquals("مسرحيات شوقي", series.last().title)
        val seriesBooks = SeriesListUseCase(categories)
        assertEquals(listOf("101", "102", "103", "104", "105"), ids(seriesBooks.getSeriesList("11", BookParam(null, "5")).blockingGet()))
        // Series paging also uses the last item number as its cursor: after "105" come the
        // remaining two books of series 11.
        assertEquals(listOf("106", "107"), ids(seriesBooks.getSeriesList("11", BookParam("105", "5")).blockingGet()))

        val subjects = GetSubjectTagsUseCase(categories).build(Unit).blockingGet()
        assertEquals("مسرح" to "4", subjects.first { it.itemNumber == "24" }.let { it.name to it.documentsCount })
        // BookParam() uses its defaults here; subject 24 reports a documentsCount of 4 and yields
        // four books.
        assertEquals(listOf("124", "125", "126", "127"), ids(SubjectBookListUseCase(categories).getSubjectBookList("24", BookParam()).blockingGet()))
    }

    @Test
    fun anUnknownSeriesReachesTheCallerAsAServerError() {
        // test() subscribes a TestObserver. An unknown series must reach it as an NAException of
        // kind SERVER, not as an empty list.
        categories.getSeriesBookList("999", BookParam()).test()
            .assertError { it is NAException && it.kind == NAException.Kind.SERVER }
    }
}
