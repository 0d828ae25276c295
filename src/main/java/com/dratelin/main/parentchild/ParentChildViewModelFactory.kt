/*
 * Builds ParentChildViewModel from the injected repository and prefs for ViewModelProvider, and
 * returns that type whatever class is requested.
 */
package com.dratelin.main.parentchild

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.user.UserRepository
import javax.inject.Inject

class ParentChildViewModelFactory @Inject constructor(
    private val userRepository: UserRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ParentChildViewModel(userRepository, prefs) as T
}
