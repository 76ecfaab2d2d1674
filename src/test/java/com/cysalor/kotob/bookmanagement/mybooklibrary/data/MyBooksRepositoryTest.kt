/*
 * Tests MyBooksRepositoryImpl against a file-backed Room database, going through the domain use
 * cases the app calls. Each test wires a fresh repository to BooksCrudRoomDatabase and a user
 * cache holding the token "token-1", so every row it writes comes back owned by that token. Rx io
 * and main-thread schedulers are replaced with trampoline before any use case runs, so work
 * scheduled on them runs on the test thread and the assertions can follow at once. tearDown closes
 * the database and then resets both plugin registries, so no handler carries over to the next
 * test.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.data

import android.app.Application
import androidx.room.Room
import androidx.room.RoomDatabase
import org.robolectric.RuntimeEnvironment
import com.cysalor.kotob.base.data.datasource.local.SharedPreferenceImpl
import com.cysalor.kotob.bookmanagement.basebook.domain.entity.BookEntity
import com.cysalor.kotob.bookmanagement.basebook.domain.entity.UserBookEntity
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.UserUI
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.repository.MyBooksRepositoryImpl
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.BooksCrudRoomDatabase
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.BooksRoomDatabase
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.LocationTypeConverter
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.ReadingPositionTypeConverter
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.UserBookParam
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.map
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.*
import com.cysalor.kotob.usermanagmet.data.datasource.local.Sharedpreference.UserCacheSharedPreference
import com.folioreader.model.locators.ReadLocator
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.readium.r2.shared.Locations
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The plain Application replaces the app's own Application class, so only what setUp builds is
 * wired.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyBooksRepositoryTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Reassigned by the restart test to reopen the same database file.
     */
    private lateinit var db: BooksRoomDatabase
    private lateinit var repo: MyBooksRepositoryImpl

    // built as AppModule.provideBooksDatabase builds it
    private fun openDb() = Room.databaseBuilder(context, BooksRoomDatabase::class.java, "books.db")
        .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
        .fallbackToDestructiveMigration()
        .allowMainThreadQueries()
        .build()

    @Before
    fun setUp() {
        // Trampoline runs io work inline on the calling thread, so a write has finished before the
        // next line reads it back.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // The init handler is set as well because the main-thread scheduler can be created once
        // before the per-call handler applies.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val userCache = UserCacheSharedPreference(SharedPreferenceImpl(context))
        // BooksCrudRoomDatabase takes the owner from this cached user, which is why the assertions
        // expect "token-1" as the UserID.
        userCache.saveUser(UserUI("reader", "reader@kotob.test", "token-1"))
        db = openDb()
        repo = MyBooksRepositoryImpl(BooksCrudRoomDatabase(db, userCache))
    }

    @After
    fun tearDown() {
        db.close()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Writes the book record and then the user's row in the given download state; userID is left
     * empty because the repository fills in the cached user's token.
     */
    private fun addBook(id: String, state: String) {
        AddBookUseCase(repo).build(BookEntity(itemNumber = id, title = "Title $id", authors = "Author"))
        AddBookForUser(repo).build(UserBookEntity(bookId = id, userID = "", downLoaded = state))
    }

    /**
     * blockingFirst takes the stream's first emission, which is the current list of downloaded
     * books.
     */
    private fun downloaded() = GetDownloadedBooksPerUserUseCase(repo).build(Unit).blockingFirst()

    /**
     * Looks up the row by the cached token and the book id.
     */
    private fun userBook(id: String) = GetUserBookForStateUseCase(repo).build(UserBookParam("token-1", id)).blockingGet()

    @Test
    fun addBookForUserThenMarkItDownloaded() {
        addBook("11", "0")
        // State "0" does not count as downloaded, so the list starts empty.
        assertEquals(emptyList<String>(), downloaded().map { it.itemNumber })

        // Adding the same book id again leaves one row in the new state "1", as the single-item
        // list below shows.
        AddBookForUser(repo).build(UserBookEntity(bookId = "11", downLoaded = "1", downloadID = "/books/token-1/11.epub"))

        val books = downloaded()
        assertEquals(listOf("11"), books.map { it.itemNumber })
        assertEquals("Title 11", books[0].title)
        assertEquals("Author", GetBookByIdUseCase(repo).build("11").blockingGet().authors)
        // the row belongs to the cached user, whatever UserID the caller set
        assertEquals("token-1" to "/books/token-1/11.epub", userBook("11").let { it.userID to it.downloadID })
    }

    @Test
    fun updateStateAndReadingPositionAndReadThemBack() {
        addBook("12", "0")
        val locator = ReadLocator("12", "chapter2.xhtml", 1234L, Locations("/4/2", "p1", null, null, 0.5, 7L))

        // The positional arguments are the book id, user id, state, download path and reading
        // position, in that order, as the read-back below confirms.
        UpdateUserBookUseCase(repo).build(UserBookEntity("12", "token-1", "1", "/books/token-1/12.epub", locator))

        val book = userBook("12")
        assertEquals("1", book.downLoaded)
        assertEquals("/books/token-1/12.epub", book.downloadID)
        assertEquals(locator, book.locator)
        // the type converters read back the whole position they stored, and no position as none
        val dto = locator.map()
        assertEquals(dto, ReadingPositionTypeConverter.fromReadLocator(ReadingPositionTypeConverter.toReadLocator(dto)))
        assertEquals(dto.locations, LocationTypeConverter.fromLocationDto(LocationTypeConverter.toLocationDto(dto.locations)))
        assertEquals(null to null, ReadingPositionTypeConverter.toReadLocator(null) to LocationTypeConverter.toLocationDto(null))
        // no row for the book: the repository answers with an empty UserBookEntity
        assertEquals(UserBookEntity(), userBook("missing"))
    }

    @Test
    fun deleteUserBooks() {
        // Both rows start in state "1", so both appear in the downloaded list until one is
        // deleted.
        addBook("21", "1")
        addBook("22", "1")

        // Only bookId is set, so the delete matches on the book alone.
        DeleteUserBooksUseCase(repo).build(listOf(UserBookEntity(bookId = "21")))

        assertEquals(listOf("22"), downloaded().map { it.itemNumber })
    }

    @Test
    fun deletePendingBooksOnRestartKeepsFinishedOnes() {
        // Books "30" to "33" get states "-1", "0", "-2" and "1" in order, so only "33" is in the
        // finished state "1".
        listOf("-1", "0", "-2", "1").forEachIndexed { i, state -> addBook("3$i", state) }
        db.close()
        // Reopening the same file requires the schema on disk to match what Room expects.
        db = openDb() // next start: the same file must open again (identity hash)
        // A new cache reads the same stored preferences, so the user is still "token-1" after the
        // reopen.
        val userCache = UserCacheSharedPreference(SharedPreferenceImpl(context))
        repo = MyBooksRepositoryImpl(BooksCrudRoomDatabase(db, userCache))

        // Rows in states "-1", "0" and "-2" are removed, and the row in "1" is kept.
        DeletePendingBooksUseCase(repo).build(Unit)

        val left = GetUserBooksUSeCase(repo).build("token-1").blockingFirst()
        assertEquals(listOf("33" to "1"), left.map { it.bookId to it.downLoaded })
    }
}
