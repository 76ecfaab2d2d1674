/*
 * Wires the local book library stack from the Room database upward. DAOs are taken from
 * BooksRoomDatabase, BooksCrudRoomDatabase wraps that database together with the cached user
 * preference, MyBooksRepositoryImpl wraps this data source, and every use case is built on the
 * repository. Because each provider is @Singleton, all nine use cases share one repository
 * instance. The whole chain is created on the first request for any of its members.
 */
package com.cysalor.kotob.base.di.module

import com.cysalor.kotob.bookmanagement.mybooklibrary.data.repository.MyBooksRepositoryImpl
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.BooksDatabaseCrud
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.BooksCrudRoomDatabase
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.BooksRoomDatabase
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dao.AuthorDao
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dao.BookAuthorDao
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dao.BookDao
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dao.UserDao
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.AddBookForUser
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.AddBookUseCase
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.DeletePendingBooksUseCase
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.DeleteUserBooksUseCase
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.GetBookByIdUseCase
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.GetDownloadedBooksPerUserUseCase
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.GetUserBookForStateUseCase
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.GetUserBooksUSeCase
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.UpdateUserBookUseCase
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.repository.MyBookLibraryRepository
import com.cysalor.kotob.usermanagmet.data.datasource.local.Sharedpreference.UserCacheSharedPreference

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class KotobDatabaseModule {

    @Provides
    @Singleton
    fun getMyBookLibraryRepo(dataSource: BooksDatabaseCrud): MyBookLibraryRepository{
        return  MyBooksRepositoryImpl(dataSource)
    }

    @Provides
    @Singleton
    fun getMyBookLibraryBookDao(roomDatabase: BooksRoomDatabase): BookDao {
        return  roomDatabase.bookDao()
    }

    @Provides
    @Singleton
    fun getMyBookLibraryAuthorDao(roomDatabase: BooksRoomDatabase): AuthorDao {
        return  roomDatabase.authorDao()
    }

    @Provides
    @Singleton
    fun getMyBookLibraryBookAuthorDao(roomDatabase: BooksRoomDatabase): BookAuthorDao {
        // The accessor here is bookAuthor(), not following the ...Dao() naming of the other three,
        // so check the database class when renaming.
        return  roomDatabase.bookAuthor()
    }

    @Provides
    @Singleton
    fun getUserDao(roomDatabase: BooksRoomDatabase): UserDao {
        return  roomDatabase.userDao()
    }


    @Provides
    @Singleton
    fun getMyLibraryDataFactory(roomDatabase: BooksRoomDatabase, userCacheSharedPreference: UserCacheSharedPreference): BooksDatabaseCrud{
        return BooksCrudRoomDatabase(roomDatabase, userCacheSharedPreference)
    }

    @Provides
    @Singleton
    fun addBookForUserUseCase(myBookLibraryRepository: MyBookLibraryRepository): AddBookForUser{
        return AddBookForUser(myBookLibraryRepository)
    }


    @Provides
    @Singleton
    fun addABookUseCase(myBookLibraryRepository: MyBookLibraryRepository): AddBookUseCase{
        return AddBookUseCase(myBookLibraryRepository)
    }


    @Provides
    @Singleton
    fun deleteUserBooksUseCase(myBookLibraryRepository: MyBookLibraryRepository): DeleteUserBooksUseCase{
        return DeleteUserBooksUseCase(myBookLibraryRepository)
    }

    @Provides
    @Singleton
    fun deletePendingBooksUseCase(myBookLibraryRepository: MyBookLibraryRepository): DeletePendingBooksUseCase{
        return DeletePendingBooksUseCase(myBookLibraryRepository)
    }

    @Provides
    @Singleton
    fun getBookByIdUseCase(myBookLibraryRepository: MyBookLibraryRepository): GetBookByIdUseCase{
        return GetBookByIdUseCase(myBookLibraryRepository)
    }
    @Provides
    @Singleton
    fun getDownloadedBooksPerUserUseCase(myBookLibraryRepository: MyBookLibraryRepository): GetDownloadedBooksPerUserUseCase{
        return GetDownloadedBooksPerUserUseCase(myBookLibraryRepository)
    }

    @Provides
    @Singleton
    fun getUserBookForStateUseCase(myBookLibraryRepository: MyBookLibraryRepository): GetUserBookForStateUseCase{
        return GetUserBookForStateUseCase(myBookLibraryRepository)
    }

    @Provides
    @Singleton
    fun getUserBooksUseCase(myBookLibraryRepository: MyBookLibraryRepository): GetUserBooksUSeCase {
        return GetUserBooksUSeCase(myBookLibraryRepository)
    }

    @Provides
    @Singleton
    fun updateUserBookUseCase(myBookLibraryRepository: MyBookLibraryRepository): UpdateUserBookUseCase {
        return UpdateUserBookUseCase(myBookLibraryRepository)
    }
}
