/*
 * Wires the add-classroom screen into dependency injection, exposing its fragment, its
 * fragment-scoped view model and its navigation arguments.
 */
package com.calrolix.vcr.add

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AddVcrModule {

    @Binds
    abstract fun bindFragment(fragment: AddVcrFragment): Fragment

    @Module
    companion object
    {
        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: AddVcrViewModelFactory): AddVcrViewModel {
            // ViewModelProvider keeps one instance per fragment, so repeated injections and
            // configuration changes reuse the same view model.
            return ViewModelProvider(fragment, factory)[AddVcrViewModel::class.java]
        }

        @Provides
        @JvmStatic
        fun provideAddVcrFragmentArgs(fragment: Fragment): AddVcrFragmentArgs {
            // Reads the arguments from the fragment at injection time.
            return fragment.navArgs<AddVcrFragmentArgs>().value
        }
    }
}
