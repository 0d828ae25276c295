/*
 * A Dagger module for SolveAssignmentFragment. It binds the fragment as a Fragment so the
 * providers can take a plain Fragment. It gives a view model scoped to that fragment, built by the
 * factory, and parses the fragment's navigation arguments.
 */
package com.dratelin.assignments.solve

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class SolveAssignmentFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: SolveAssignmentFragment): Fragment

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideViewModel(
            fragment: Fragment,
            factory: SolveAssignmentViewModelFactory
        ): SolveAssignmentViewModel {
            return ViewModelProvider(fragment, factory).get(SolveAssignmentViewModel::class.java)
        }

        @JvmStatic
        @Provides
        fun provideSolveAssignmentFragmentArgs(
            fragment: Fragment
        ): SolveAssignmentFragmentArgs {
            // Throws if the fragment was created without arguments.
            return SolveAssignmentFragmentArgs.fromBundle(fragment.arguments!!)
        }
    }
}
