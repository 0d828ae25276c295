/*
 * Builds a LoginViewModel from the injected application, repository and prefs whatever class is
 * asked for, so it serves only requests for LoginViewModel.
 */
package com.dratelin.authentication.login

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.authentication.AuthenticationRepository
import javax.inject.Inject

class LoginViewModelFactory @Inject constructor(
    private val application: Application,
    private val authenticationRepository: AuthenticationRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        LoginViewModel(application, authenticationRepository, prefs) as T
}
