/*
 * Dagger module that binds SupportFragment as the Fragment. It provides SupportViewModel from a
 * ViewModelProvider over that fragment and SupportViewModelFactory, so the model lives in the
 * fragment's store.
 */
package com.dratelin.support

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class SupportFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: SupportFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: SupportViewModelFactory): SupportViewModel =
            ViewModelProvider(fragment, factory).get(SupportViewModel::class.java)
    }
}
