/*
 * Creates SupportViewModel instances for ViewModelProvider, passing in the injected
 * SupportRepository; a request for any other class throws.
 */
package com.dratelin.support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.support.SupportRepository
import javax.inject.Inject

class SupportViewModelFactory @Inject constructor(
    private val supportRepository: SupportRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == SupportViewModel::class.java) {
            // The unchecked cast holds because modelClass was just found equal to
            // SupportViewModel's class.
            return SupportViewModel(supportRepository) as T
        }
        throw IllegalAccessException("There is no view model called $modelClass")
    }
}
