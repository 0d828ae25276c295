/*
 * Builds the support details view model for a ViewModelProvider. It hands the model the screen's
 * args, both repositories and the application this factory was constructed with. The constructor
 * has no @Inject, so whoever creates the factory supplies all four.
 */
package com.dratelin.support.details

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.support.SupportRepository
import com.dratelin.data.repositories.user.UserRepository

class SupportDetailsViewModelFactory(
    private val args: SupportDetailsFragmentArgs,
    private val supportRepository: SupportRepository,
    private val userRepository: UserRepository,
    private val application: Application
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only this exact class matches, which is what lets the unchecked cast below hold; a
        // request for any other class throws.
        if (modelClass == SupportDetailsViewModel::class.java) {
            return SupportDetailsViewModel(args, supportRepository, userRepository, application) as T
        }
        throw IllegalAccessException("There is no view model called $modelClass")
    }
}
