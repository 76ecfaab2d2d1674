/*
 * Wraps two local stores of the user: a preference cache holding the signed-in user, and a
 * database. The preference methods return Singles built with Single.create, so their work runs
 * only on subscription and on the caller's schedulers. The database add, delete and update methods
 * subscribe immediately on async schedulers and ignore both completion and errors.
 */
package com.cysalor.kotob.usermanagmet.data.datasource.local

import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.UserUI
import com.cysalor.kotob.core.extension.applyAsyncSchedulers
import com.cysalor.kotob.usermanagmet.data.datasource.local.Sharedpreference.UserCacheSharedPreference
import com.cysalor.kotob.usermanagmet.data.datasource.local.database.UserCacheDatabase
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class UserManagementLocalDataSource @Inject constructor(
    private val userCacheSharedPreference: UserCacheSharedPreference,
    private val userCacheDatabase: UserCacheDatabase
) {
    fun isLoggedInUser(): Single<Boolean> = Single.create {
        // Logged in means the cached token is non-empty, so an empty token yields false.
        if (userCacheSharedPreference.getUser().userToken.isNotEmpty())
            it.onSuccess(true)
        else
            it.onSuccess(false)

    }

    fun getLoggedInUserData(): Single<UserUI> = Single.create {
        it.onSuccess(userCacheSharedPreference.getUser())
    }

    fun addUserData(userUI: UserUI): Single<Boolean> = Single.create {
        userCacheSharedPreference.saveUser(userUI)
        // true is emitted unconditionally once saveUser returns, and an exception thrown inside
        // create reaches the subscriber as an error instead.
        it.onSuccess(true)
    }

    fun removeUserData(): Single<Boolean> = Single.create {
        userCacheSharedPreference.clearUser()
        it.onSuccess(true)
    }

    fun addUser(userUI: UserUI) {
        // Fire and forget: the empty error handler swallows failures, and callers get no signal
        // when the write finishes.
        Completable.create {
            userCacheDatabase.addUser(userUI)
            it.onComplete()
        }.applyAsyncSchedulers().subscribe({}, {})
    }

    fun deleteUser(userUI: UserUI) {
        Completable.create {
            userCacheDatabase.deleteUser(userUI)
            it.onComplete()
        }.applyAsyncSchedulers().subscribe({}, {})
    }

    fun updateUser(userUI: UserUI) {
        Completable.create {
            userCacheDatabase.updateUser(userUI)
            it.onComplete()
        }.applyAsyncSchedulers().subscribe({}, {})
    }

}
