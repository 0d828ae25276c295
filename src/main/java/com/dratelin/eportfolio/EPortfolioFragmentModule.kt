/*
 * Dagger module that exposes EPortfolioFragment as a Fragment and provides EPortfolioViewModel
 * from a ViewModelProvider scoped to that fragment and built with EPortfolioViewModelFactory, so
 * each request from the same fragment gets the same view model instance.
 */
package com.dratelin.eportfolio

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class EPortfolioFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: EPortfolioFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: EPortfolioViewModelFactory
        ): EPortfolioViewModel {
            return ViewModelProvider(fragment, factory).get(EPortfolioViewModel::class.java)
        }
    }
}
