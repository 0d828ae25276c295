/*
 * Supplies Dagger with what the add-assignment screen needs: the fragment bound as a plain
 * Fragment, a view model owned by that fragment, and the navigation arguments read from its
 * bundle.
 */
package com.dratelin.assignments.add

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AddAssignmentModule {

    @Binds
    abstract fun bindFragment(fragment: AddAssignmentFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: AddAssignmentViewModelFactory): AddAssignmentViewModel {
            // With the fragment as owner, the factory is called only when the fragment's store
            // holds no such view model yet.
            return ViewModelProvider(fragment, factory)[AddAssignmentViewModel::class.java]
        }

        @Provides
        @JvmStatic
        fun provideAddAssignmentFragmentArgs(fragment: Fragment): AddAssignmentFragmentArgs {
            return AddAssignmentFragmentArgs.fromBundle(fragment.requireArguments())
        }
    }
}
