/*
 * Binds SurveysFragment as the Fragment that provideViewModel takes. The injected SurveysViewModel
 * then comes from a ViewModelProvider owned by that fragment and built by SurveysViewModelFactory.
 */
package com.dratelin.surveys

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class SurveysFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: SurveysFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: SurveysViewModelFactory): SurveysViewModel =
            ViewModelProvider(fragment, factory).get(SurveysViewModel::class.java)
    }
}
