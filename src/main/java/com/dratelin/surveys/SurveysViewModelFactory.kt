/*
 * Creates SurveysViewModel for a ViewModelProvider. The @Inject constructor lets Dagger supply the
 * repository and pass this factory to SurveysFragmentModule. Asking for any class other than
 * exactly SurveysViewModel makes create throw.
 */
package com.dratelin.surveys

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.surveys.SurveysRepository
import javax.inject.Inject

class SurveysViewModelFactory @Inject constructor(
    private val surveysRepository: SurveysRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == SurveysViewModel::class.java) {
            return SurveysViewModel(surveysRepository) as T
        }
        throw IllegalAccessException("There is no view model called $modelClass")
    }
}
