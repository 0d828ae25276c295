/*
 * Dagger module that wires the take-attendance screen. It exposes the concrete fragment as a plain
 * Fragment, uses that Fragment to fetch a fragment-scoped view model, and reads the Course from
 * the fragment's navigation arguments.
 */
package com.dratelin.attendance.teacher

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import com.dratelin.data.models.courses.Course

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
abstract class TakeAttendanceFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: TakeAttendanceFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: TakeAttendanceViewModelFactory): TakeAttendanceViewModel {
            // ViewModelProvider keyed on the fragment returns the same instance across
            // configuration changes, with the factory used only on first creation.
            return ViewModelProvider(fragment, factory)[TakeAttendanceViewModel::class.java]
        }

        @Provides
        @JvmStatic
        fun provideCourse(fragment: Fragment): Course {
            // The navArgs delegate reads the fragment's arguments lazily, on first access in the
            // next line.
            val navArgs by fragment.navArgs<TakeAttendanceFragmentArgs>()
            return navArgs.course
        }
    }
}
