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

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun addUser(userDto: UserDto)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(userBookDto: UserBookDto)


    @Update(onConflict = OnConflictStrategy.ABORT)
    fun updateUserBook(userBookDto: UserBookDto)


    @Query("Delete from USER_BOOK_DTO where BookId IN (:userBookDto)")
    fun deleteUserBooks(userBookDto: List<String>)

    @Query("Delete from USER_BOOK_DTO where state=='Pending'")
    fun deletePendingBooks()

    @Query(
        "SELECT * FROM BOOK_DTO,USER_BOOK_DTO WHERE USER_BOOK_DTO.BookId =BOOK_DTO.ItemNumber AND USER_BOOK_DTO.file_downloaded=1"
    )
    fun getDownloadedBooksPerUser(): Flowable<List<BookDto>>

    @Query("SELECT * FROM USER_BOOK_DTO")
    fun getUserBooks(): Flowable<List<UserBookDto>>

    @Query("SELECT * FROM USER_BOOK_DTO where BookId = :bookId")
    fun getUserBookForState(bookId: String): Single<UserBookDto>

}
