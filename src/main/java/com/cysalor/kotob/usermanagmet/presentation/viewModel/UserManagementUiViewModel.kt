package com.cysalor.kotob.usermanagmet.presentation.viewModel

import androidx.lifecycle.ViewModel
import com.cysalor.kotob.base.presentation.uimodel.SingleLiveEvent

/**
 * the accounts screen's shared requests, each handed on once: which form to open and when to leave
 */
class UserManagementUiViewModel : ViewModel() {

    val createAccountValue = SingleLiveEvent<Boolean>()
    val forgetAccountValue = SingleLiveEvent<Boolean>()
    /**
     * The flag is passed on exactly as given, false included, so observers have to check its
     * value.
     */
    val backPressed = SingleLiveEvent<Boolean>()

    fun setBackPressed(pressed: Boolean) {
        backPressed.value = pressed
    }
}
