/*
 * Reads and writes the UserBooks table, adds users and joins UserBooks with books. The Flowable
 * reads emit again whenever Room sees a queried table change.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.BookDto
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.UserBookDto
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.UserDto

import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface UserBooksDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addUser(userDto: UserDto)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(userBookDto: UserBookDto)


    /**
     * With ABORT, a constraint clash fails the update. If no row's primary key matches, nothing
     * changes and no error is raised.
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    fun updateUserBook(userBookDto: UserBookDto)


    @Query("DELETE FROM UserBooks WHERE BookId in (:userBookDto)")
    fun deleteUserBooks(userBookDto: List<String>)

    /**
     * Rows with any other downLoaded value are kept, such as the 1 that getDownloadedBooksPerUser
     * selects.
     */
    @Query("DELETE FROM UserBooks WHERE downLoaded = -1 OR downLoaded = 0 OR downLoaded = -2")
    fun deletePendingBooks()

    /**
     * Only books columns fill each BookDto. A book joined to two UserBooks rows with downLoaded 1
     * appears twice.
     */
    @Query(
        "SELECT * FROM books INNER JOIN UserBooks ON books.ItemNumber = UserBooks.BookId WHERE downLoaded = 1"
    )
    fun getDownloadedBooksPerUser(): Flowable<List<BookDto>>

    @Query("SELECT * FROM UserBooks")
    fun getUserBooks(): Flowable<List<UserBookDto>>

    @Query("SELECT * FROM UserBooks WHERE BookId = :bookId")
    fun getUserBookForState(bookId: String): Single<UserBookDto>

}
