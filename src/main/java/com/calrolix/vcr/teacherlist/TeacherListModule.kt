/*
 * Dagger module that binds TeacherListFragment as Fragment. The providers use that fragment to get
 * the view model through TeacherViewModelFactory and to read its navigation arguments. They also
 * build the adapter around that view model.
 */
package com.calrolix.vcr.teacherlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class TeacherListModule {

    @Binds
    abstract fun bindFragment(fragment: TeacherListFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: TeacherViewModelFactory
        ): TeacherListViewModel {
            // For the same fragment, ViewModelProvider returns the instance it already stores, so
            // the fragment and the adapter share one view model.
            return ViewModelProvider(fragment, factory)[TeacherListViewModel::class.java]
        }

        @Provides
        @JvmStatic
        fun provideTeacherListFragmentArgs(
            fragment: Fragment
        ): TeacherListFragmentArgs {
            // Reading value parses the arguments at once, so the fragment's arguments must already
            // be set when injection happens.
            return fragment.navArgs<TeacherListFragmentArgs>().value
        }

        @Provides
        @JvmStatic
        fun provideTeacherListAdapter(
            teacherListViewModel: TeacherListViewModel
        ): TeacherListAdapter {
            return TeacherListAdapter(teacherListViewModel)
        }
    }


}
