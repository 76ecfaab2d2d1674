package com.cysalor.kotob.usermanagmet.presentation.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * the accounts screen's shared state: which form to open and when to leave
 */
class UserManagementUiViewModel : ViewModel() {

    val createAccountValue = MutableLiveData<Boolean>()
    val forgetAccountValue = MutableLiveData<Boolean>()
    val backPressed = MutableLiveData<Boolean>()

    fun setBackPressed(pressed: Boolean) {
        backPressed.value = pressed
    }
}
