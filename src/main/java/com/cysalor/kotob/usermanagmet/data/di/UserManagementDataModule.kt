/*
 * Tells Dagger how to build the user-account data layer, each piece from the ones before it: the
 * Retrofit service, the remote data source, the preference and Room caches, the local data source,
 * and the repository. Retrofit, SharedPreferenceImpl and UserDao come from other modules. Every
 * binding here is a singleton except the remote data source.
 */
package com.cysalor.kotob.usermanagmet.data.di

import com.cysalor.kotob.base.data.datasource.local.SharedPreferenceImpl
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dao.UserDao
import com.cysalor.kotob.usermanagmet.data.datasource.local.Sharedpreference.UserCacheSharedPreference
import com.cysalor.kotob.usermanagmet.data.datasource.local.UserManagementLocalDataSource
import com.cysalor.kotob.usermanagmet.data.datasource.local.database.UserCacheDatabase
import com.cysalor.kotob.usermanagmet.data.datasource.local.database.room.UserCacheRoomDatabase
import com.cysalor.kotob.usermanagmet.data.datasource.remote.UserManagementRemoteDataSource
import com.cysalor.kotob.usermanagmet.data.datasource.remote.network.retrofit.UserManagementApiService
import com.cysalor.kotob.usermanagmet.data.repository.UserManagementRepositoryImpl
import com.cysalor.kotob.usermanagmet.domain.repository.UserManagementRepository

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import javax.inject.Singleton

@Module
class UserManagementDataModule {

    /**
     * One service proxy for the component's lifetime, which Retrofit builds from the interface's
     * annotations.
     */
    @Provides
    @Singleton
    fun getUserManagementWebService(retrofit: Retrofit): UserManagementApiService {
        return retrofit.create(UserManagementApiService::class.java)
    }

    /**
     * Not scoped, so each injection gets a new data source; it only holds a reference to the
     * singleton service.
     */
    @Provides
    fun getUserManagementRemoteData(userManagementApiService: UserManagementApiService): UserManagementRemoteDataSource {
        return UserManagementRemoteDataSource(userManagementApiService)
    }

    @Provides
    @Singleton
    fun getUserManagementSharedPreference(sharedPreferenceImpl: SharedPreferenceImpl): UserCacheSharedPreference {
        return UserCacheSharedPreference(sharedPreferenceImpl)
    }

    /**
     * Callers that ask for UserCacheDatabase get the Room-backed implementation wrapping the DAO,
     * so they depend only on that type.
     */
    @Provides
    @Singleton
    fun getUserCacheDB(userDao: UserDao): UserCacheDatabase {
        return UserCacheRoomDatabase(userDao)
    }

    @Provides
    @Singleton
    fun getUserManagementLocaleData(
        userCacheSharedPreference: UserCacheSharedPreference,
        userCacheDatabase: UserCacheDatabase
    ): UserManagementLocalDataSource {
        return UserManagementLocalDataSource(userCacheSharedPreference, userCacheDatabase)
    }

    /**
     * Consumers receive the domain interface; this single instance combines the remote and local
     * sources.
     */
    @Provides
    @Singleton
    fun getUserManagementRepo(
        userManagementRemoteDataSource: UserManagementRemoteDataSource,
        userManagementLocalDataSource: UserManagementLocalDataSource
    ): UserManagementRepository {
        return UserManagementRepositoryImpl(userManagementRemoteDataSource, userManagementLocalDataSource)
    }
}
