/*
 * Links books to authors through the BookAuthor table and reads a book's authors back.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.AuthorDto
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.BookAuthorDto

import io.reactivex.Single

@Dao
interface BookAuthorDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bookAuthorDto: BookAuthorDto)

    /**
     * Matches BookAuthor.AuthorId against the authors ItemNumber column, not its authorName key. A
     * book with no links yields an empty list.
     */
    @Query(
        "SELECT * FROM authors INNER JOIN BookAuthor ON BookAuthor.AuthorId = authors.ItemNumber WHERE BookAuthor.BookId = :bookId"
    )
    fun getAuthors(bookId: String): Single<List<AuthorDto>>
}
