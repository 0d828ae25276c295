/*
 * Lets Dagger inject StudentHomeViewModel into StudentHomeFragment: the fragment is bound as a
 * plain Fragment, which the provider then uses as the view model's owner.
 */
package com.dratelin.home.student

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
abstract class StudentHomeFragmentModule {

    @Binds
    abstract fun bindActivity(activity: StudentHomeFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: StudentHomeViewModelFactory
        ): StudentHomeViewModel {
            // Repeated calls for the same fragment return the same view model instance.
            return ViewModelProvider(fragment, factory).get(StudentHomeViewModel::class.java)
        }
    }
}
