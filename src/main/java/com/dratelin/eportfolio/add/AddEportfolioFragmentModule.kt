/*
 * Lets Dagger build AddEportfolioViewModel for the fragment. The fragment is bound as Fragment,
 * and the view model comes from a ViewModelProvider scoped to it, so repeated injection gets the
 * same instance.
 */
package com.dratelin.eportfolio.add

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.eportfolio.EPortfolioViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AddEportfolioFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: AddEportfolioFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: EPortfolioViewModelFactory): AddEportfolioViewModel =
            ViewModelProvider(fragment, factory)[AddEportfolioViewModel::class.java]
    }
}
