/*
 * Dagger module for the assignments screen that exposes the fragment as a plain Fragment. It uses
 * that fragment as the ViewModel owner, so injection returns the AssignmentsViewModel kept for
 * that fragment instead of a new one.
 */
package com.dratelin.assignments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class AssignmentsFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: AssignmentsFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
                fragment: Fragment,
                factory: AssignmentsModelFactory
        ): AssignmentsViewModel {
            return ViewModelProvider(fragment, factory).get(AssignmentsViewModel::class.java)
        }
    }
}
