/*
 * Supplies app-wide infrastructure: the application Context, the Retrofit client, the download
 * manager and the Room database. Every input traces back to the BooksApplication bound by the
 * component builder. All providers except the serial downloader are @Singleton, so each of those
 * objects is built once per AppComponent.
 */
package com.cysalor.kotob.base.di.module

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

import com.cysalor.kotob.base.application.BooksApplication
import com.cysalor.kotob.base.data.datasource.remote.network.retrofit.RetrofitBuilder
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.BooksRoomDatabase
import com.cysalor.rxdownloadmanger.NDownloadManger
import com.cysalor.rxdownloadmanger.downloaders.SerialDownloader

import dagger.Module
import dagger.Provides

import io.reactivex.BackpressureStrategy

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class AppModule {

    @Provides
    @Singleton
    fun provideContext(application: BooksApplication): Context {
        return application.applicationContext
    }


    @Provides
    @Singleton
    fun getRetrofit(): Retrofit {
        return RetrofitBuilder.create()
    }


    /**
     * Unscoped, so each injection site receives a new SerialDownloader. The singleton download
     * manager below is built only once, so it requests just one.
     */
    @Provides
    fun getSeriesDownloader(application: BooksApplication): SerialDownloader {
        return SerialDownloader(application.applicationContext)
    }

    @Provides
    @Singleton
    fun getDownloadManager(application: BooksApplication, serialDownloader: SerialDownloader): NDownloadManger {
        // BackpressureStrategy.LATEST is the RxJava strategy that keeps only the most recent item
        // when a consumer falls behind.
        return NDownloadManger(
            application.applicationContext,
            serialDownloader,
            BackpressureStrategy.LATEST
        )
    }


    @Provides
    @Singleton
    fun provideBooksDatabase(context: Context): BooksRoomDatabase {
        // TRUNCATE picks the rollback-journal mode instead of write-ahead logging. A version
        // change with no matching migration drops and recreates the tables, losing stored data,
        // and main-thread queries are allowed instead of throwing.
        return Room.databaseBuilder(
            context,
            BooksRoomDatabase::class.java,
            "books.db"
        )
            .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()

    }


}
