/*
 * Dagger module for the fragment. It binds the fragment as a Fragment and provides
 * AdminHomeViewModel built by the factory.
 */
package com.dratelin.home.admin.schoolgroupactiveusers

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dratelin.home.admin.AdminHomeViewModel
import com.dratelin.home.admin.AdminHomeViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AdminHomeSchoolGroupActiveUsersFragmentModule {

    @Binds
    abstract fun bindActivity(activity: AdminHomeSchoolGroupActiveUsersFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: AdminHomeViewModelFactory
        ): AdminHomeViewModel {
            // ViewModelProvider returns the same instance for the same owner and class, so every
            // injection within this fragment shares one view model.
            return ViewModelProvider(fragment, factory).get(AdminHomeViewModel::class.java)
        }
    }
}
