/*
 * Dagger wiring for the courses screen. It exposes the fragment as a plain Fragment and provides
 * its CoursesViewModel through ViewModelProvider, so the instance is tied to the fragment and kept
 * across configuration changes.
 */
package com.dratelin.courses

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.courses.CoursesRepository
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class CoursesFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: CoursesFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, coursesRepository: CoursesRepository): CoursesViewModel {
            // A fragment without arguments gets an empty Bundle instead of null.
            val factory = CoursesViewModelFactory(
                coursesRepository,
                CoursesFragmentArgs.fromBundle(fragment.arguments ?: android.os.Bundle())
            )
            // The factory runs only when this fragment has no CoursesViewModel yet; otherwise the
            // existing one is returned.
            return ViewModelProvider(fragment, factory).get(CoursesViewModel::class.java)
        }
    }
}
