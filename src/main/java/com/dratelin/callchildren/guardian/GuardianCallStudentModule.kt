/*
 * Dagger wiring for the guardian screen: the fragment is exposed as a plain Fragment, and that
 * Fragment scopes the view model created by CallStudentViewModelFactory.
 */
package com.dratelin.callchildren.guardian

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dratelin.callchildren.CallStudentViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
abstract class GuardianCallStudentModule {

    @Binds
    abstract fun bindFragment(fragment: GuardianCallStudentFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: CallStudentViewModelFactory
        ): GuardianCallStudentViewModel {
            // ViewModelProvider returns the same instance from the fragment's store until that
            // store is cleared, so a repeated injection reuses it.
            return ViewModelProvider(fragment, factory).get(GuardianCallStudentViewModel::class.java)
        }
    }
}
