/*
 * Backs BooksDatabaseCrud with the Room database by passing each call to the matching DAO. Reads
 * return the DAO's Single or Flowable unchanged. Writes run synchronously on whichever thread
 * calls them. insertBookForUser stamps the cached user's token into the row first, and
 * deleteUserBooks reduces the rows to book ids for one bulk delete.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database

import com.cysalor.kotob.bookmanagement.basebook.data.datasource.remote.model.Book
import com.cysalor.kotob.bookmanagement.basebook.data.datasource.remote.model.mapper.map
import com.cysalor.kotob.bookmanagement.basebook.domain.entity.BookEntity
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.BooksDatabaseCrud
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.BookDto
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.UserBookDto
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.UserDto
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.mapper.map
import com.cysalor.kotob.usermanagmet.data.datasource.local.Sharedpreference.UserCacheSharedPreference

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

class BooksCrudRoomDatabase @Inject constructor(
    val bookDataBase: BooksRoomDatabase,
    private val userCacheSharedPreference: UserCacheSharedPreference
) : BooksDatabaseCrud {
    override fun deletePendingBooks() {
        bookDataBase.userBookDao().deletePendingBooks()
    }

    /**
     * Only bookId reaches the query and userId is not passed on, so the UserBooks row is chosen by
     * BookId alone.
     */
    override fun getUserBookForState(userId: String, bookId: String): Single<UserBookDto> {
        return bookDataBase.userBookDao().getUserBookForState(bookId)
    }

    override fun updateUserBook(userBookDto: UserBookDto) {
        bookDataBase.userBookDao().updateUserBook(userBookDto)

    }

    /**
     * Returns every UserBooks row; userId plays no part in the query.
     */
    override fun getUserBooks(userId: String): Flowable<List<UserBookDto>> {
        return bookDataBase.userBookDao().getUserBooks()
    }

    override fun getDownloadedBooksPerUser(): Flowable<List<BookDto>> {
        return bookDataBase.userBookDao().getDownloadedBooksPerUser()
    }

    /**
     * Collects each row's bookId. For example, rows for books "a" and "b" give a delete WHERE
     * BookId IN ("a","b"), which removes every UserBooks row with those ids, not just these
     * objects.
     */
    override fun deleteUserBooks(userBookDto: List<UserBookDto>) {
        var books = arrayListOf<String>()
        userBookDto.map { books.add(it.bookId) }
        bookDataBase.userBookDao().deleteUserBooks(books)
    }

    override fun insertBookForUser(userBookDto: UserBookDto) {
        // Mutates the caller's object: whatever userID it held is replaced by the cached user's
        // token.
        userBookDto.userID = userCacheSharedPreference.getUser().userToken
        bookDataBase.userBookDao().insert(userBookDto)

    }

    override fun addUser(userDto: UserDto) {
        bookDataBase.userBookDao().addUser(userDto)
    }

    override fun getAllBooksId(): Single<List<String>> = bookDataBase.bookDao().getAllBooksId()

    override fun getBook(bookId: String): Single<BookDto> =
        bookDataBase.bookDao().findBookById(bookId)

    /**
     * The remote Book goes through two map conversions, and the last one yields the BookDto. The
     * DAO's REPLACE overwrites any book with the same ItemNumber.
     */
    override fun addBook(book: Book) {
        bookDataBase.bookDao().addBook(book.map().map())
    }

    override fun addBookUi(book: BookEntity) {
        bookDataBase.bookDao().addBook(book.map())
    }

}
