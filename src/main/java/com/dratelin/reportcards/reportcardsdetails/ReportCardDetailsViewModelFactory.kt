/*
 * Creates ReportCardDetailsViewModel from the details screen's navigation arguments and the report
 * cards repository for ViewModelProvider; whatever class is requested, it returns that view model
 * cast to the asked type.
 */
package com.dratelin.reportcards.reportcardsdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.reportcards.ReportCardsRepository

class ReportCardDetailsViewModelFactory(
    private val reportCardDetailsFragmentArgs: ReportCardDetailsFragmentArgs,
    private val reportCardsRepository: ReportCardsRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ReportCardDetailsViewModel(reportCardDetailsFragmentArgs, reportCardsRepository) as T
}
