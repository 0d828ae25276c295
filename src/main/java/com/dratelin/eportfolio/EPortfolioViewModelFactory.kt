/*
 * Builds the view models of the e-portfolio screens for ViewModelProvider, handing each the
 * repository, and the list model also the prefs.
 */
package com.dratelin.eportfolio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.eportfolio.EPortfolioRepository
import com.dratelin.eportfolio.add.AddEportfolioViewModel
import com.dratelin.eportfolio.details.EPortfolioDetailsViewModel
import javax.inject.Inject

/**
 * Makes the view models of the e-portfolio screens.
 */
class EPortfolioViewModelFactory @Inject constructor(
    private val ePortfolioRepository: EPortfolioRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        EPortfolioViewModel::class.java -> EPortfolioViewModel(ePortfolioRepository, prefs)
        AddEportfolioViewModel::class.java -> AddEportfolioViewModel(ePortfolioRepository)
        EPortfolioDetailsViewModel::class.java -> EPortfolioDetailsViewModel(ePortfolioRepository)
        else -> throw IllegalArgumentException("There is no view model called $modelClass")
    } as T
}
