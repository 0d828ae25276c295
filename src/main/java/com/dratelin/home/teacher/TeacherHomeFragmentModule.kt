/*
 * Binds TeacherHomeFragment as the Fragment dependency so that provideViewModel can scope
 * TeacherHomeViewModel to it through ViewModelProvider and the injected factory.
 */
package com.dratelin.home.teacher

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class TeacherHomeFragmentModule {

    @Binds
    abstract fun bindActivity(activity: TeacherHomeFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: TeacherHomeViewModelFactory
        ): TeacherHomeViewModel {
            // This returns the existing instance while the fragment's ViewModelStore lives.
            return ViewModelProvider(fragment, factory).get(TeacherHomeViewModel::class.java)
        }
    }
}
