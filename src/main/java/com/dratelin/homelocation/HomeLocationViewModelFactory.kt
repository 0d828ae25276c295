/*
 * Creates HomeLocationViewModel with the injected repository. Asking for any other class throws
 * IllegalAccessException naming that class.
 */
package com.dratelin.homelocation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.homelocation.HomeLocationRepository
import javax.inject.Inject

class HomeLocationViewModelFactory @Inject constructor(
    private val homeLocationRepository: HomeLocationRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Compares the exact class, so a subclass or superclass of HomeLocationViewModel is
        // refused as well.
        if (modelClass == HomeLocationViewModel::class.java) {
            return HomeLocationViewModel(homeLocationRepository) as T
        }
        throw IllegalAccessException("There is no view model called $modelClass")
    }
}
