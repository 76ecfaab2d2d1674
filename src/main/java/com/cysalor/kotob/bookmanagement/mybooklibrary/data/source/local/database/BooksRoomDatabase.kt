/*
 * Declares the Room database and its five tables: books, authors, the BookAuthor link table,
 * UserBooks and the user table. Room implements the class and its five DAO accessors.
 * BooksCrudRoomDatabase uses only bookDao() and userBookDao().
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dao.AuthorDao
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dao.BookAuthorDao
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dao.BookDao
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dao.UserBooksDao
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dao.UserDao
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.AuthorDto
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.BookAuthorDto
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.BookDto
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.ReadingPositionTypeConverter
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.UserBookDto
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.UserDto

/**
 * This is schema version 1. Changing any listed entity's columns means raising this number and
 * supplying a migration or destructive fallback. Otherwise Room throws when it opens an existing
 * database.
 */
@Database(
    entities = [
        BookDto::class, BookAuthorDto::class, AuthorDto::class, UserBookDto::class, UserDto::class
    ],
    version = 1
)
/**
 * Registers the converter for every entity and DAO in this database, so fields of the type it
 * handles can be stored.
 */
@TypeConverters(ReadingPositionTypeConverter::class)

abstract class BooksRoomDatabase : RoomDatabase() {
    abstract fun bookDao(): BookDao
    abstract fun bookAuthor(): BookAuthorDao
    abstract fun authorDao(): AuthorDao
    abstract fun userBookDao(): UserBooksDao
    abstract fun userDao(): UserDao
}
