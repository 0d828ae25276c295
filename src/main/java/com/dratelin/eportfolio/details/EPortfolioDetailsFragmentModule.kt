/*
 * Dagger wiring that gives the e-portfolio details screen a view model scoped to its fragment.
 */
package com.dratelin.eportfolio.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.eportfolio.EPortfolioViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class EPortfolioDetailsFragmentModule {

    /**
     * Lets the provider below receive the details fragment as a plain Fragment.
     */
    @Binds
    abstract fun bindFragment(fragment: EPortfolioDetailsFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: EPortfolioViewModelFactory): EPortfolioDetailsViewModel =
            ViewModelProvider(fragment, factory)[EPortfolioDetailsViewModel::class.java]
    }
}
