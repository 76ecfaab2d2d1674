/*
 * Writes and reads the books table, which is keyed by ItemNumber. Both inserts use REPLACE, so
 * adding a book again overwrites the stored row.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.BookDto

import io.reactivex.Single

@Dao
interface BookDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addBooks(book: List<BookDto>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addBook(book: BookDto)


    /**
     * Room's Single fails with EmptyResultSetException when no book has this ItemNumber.
     */
    @Query("SELECT * FROM books WHERE ItemNumber = :bookId")
    fun findBookById(bookId: String): Single<BookDto>

    @Query("SELECT ItemNumber FROM books")
    fun getAllBooksId(): Single<List<String>>
}
