/*
 * Builds ReportCardsViewModel with the injected repository for ViewModelProvider; whatever class
 * is requested, it returns that view model cast to the asked type.
 */
package com.dratelin.reportcards

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.reportcards.ReportCardsRepository
import javax.inject.Inject

class ReportCardsViewModelFactory @Inject constructor(
    private val reportCardsRepository: ReportCardsRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ReportCardsViewModel(reportCardsRepository) as T
}
