/*
 * Lets Dagger inject HomeLocationViewModel: the fragment is bound as a plain Fragment, and the
 * provider gets the view model from a ViewModelProvider scoped to that fragment and built with
 * HomeLocationViewModelFactory.
 */
package com.dratelin.homelocation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class HomeLocationFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: HomeLocationFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: HomeLocationViewModelFactory
        ): HomeLocationViewModel {
            return ViewModelProvider(fragment, factory)[HomeLocationViewModel::class.java]
        }
    }
}
