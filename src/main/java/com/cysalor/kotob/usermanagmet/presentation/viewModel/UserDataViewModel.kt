/*
 * Gives the UI access to the stored user session: each method builds a use case, subscribes on the
 * io scheduler, observes on the main thread and writes the outcome into a private MutableLiveData,
 * which it returns as read-only LiveData. The same holder comes back on every call, so repeated
 * calls feed the same observers. Subscriptions are kept in compositeDisposable.
 */
package com.cysalor.kotob.usermanagmet.presentation.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cysalor.kotob.base.presentation.viewmodel.BaseViewModel
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.UserUI
import com.cysalor.kotob.usermanagmet.domain.interactors.AddUserUseCase
import com.cysalor.kotob.usermanagmet.domain.interactors.GetLoggedInUserDataUseCase
import com.cysalor.kotob.usermanagmet.domain.interactors.IsLoggedInUserUseCase
import com.cysalor.kotob.usermanagmet.domain.interactors.RemoveUserDataUseCase
import com.cysalor.kotob.usermanagmet.domain.interactors.SaveUserDataUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class UserDataViewModel @Inject
constructor(private val isLoggedInUserUseCase: IsLoggedInUserUseCase,
            private val addUserDataUseCase: SaveUserDataUseCase,
            private val removeUserDataUseCase: RemoveUserDataUseCase,
            private val getLoggedInUserDataUseCase: GetLoggedInUserDataUseCase,
    private val addUserUseCase: AddUserUseCase) : BaseViewModel() {

    // One holder per operation, created once and reused by every call of its method.
    private var isLoggedIn = MutableLiveData<Boolean>()
    private var isClearedUser = MutableLiveData<Boolean>()
    private var isSavedUser = MutableLiveData<Boolean>()
    private var userUIInfo = MutableLiveData<UserUI>()


    fun isLoggedIn(): LiveData<Boolean> {
        // The error callback sets nothing, so on failure the LiveData keeps its previous value, or
        // stays without one.
        compositeDisposable.add(isLoggedInUserUseCase
                .build(Unit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { loggedIn -> isLoggedIn.setValue(loggedIn) },
                        { throwable -> }))
        return isLoggedIn
    }

    // On failure false is published, so an observer always gets an answer.
    fun removeUserData(): LiveData<Boolean> {
        compositeDisposable.add(removeUserDataUseCase
                .build(Unit).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { cleared -> isClearedUser.setValue(cleared) },
                        { throwable -> isClearedUser.setValue(false) }))
        return isClearedUser
    }

    // Same shape as removeUserData: the saved flag on success, false on any error.
    fun addUserData(userUI: UserUI): LiveData<Boolean> {

        compositeDisposable.add(addUserDataUseCase
                .build(userUI).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { saved -> isSavedUser.value = saved },
                        { throwable -> isSavedUser.value = false }))
        return isSavedUser
    }

    // As with isLoggedIn, an error leaves userUIInfo unchanged.
    fun getUserData(): LiveData<UserUI> {
        compositeDisposable.add(getLoggedInUserDataUseCase
                .build(Unit).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { userUI -> userUIInfo.value = userUI },
                        { throwable -> }))
        return userUIInfo
    }

    fun addUserInDB(userUI: UserUI) {
        addUserUseCase.build(userUI)
    }
}
