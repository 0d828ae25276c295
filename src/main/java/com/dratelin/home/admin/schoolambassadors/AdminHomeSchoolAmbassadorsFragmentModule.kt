/*
 * Dagger module that exposes AdminHomeSchoolAmbassadorsFragment as a plain Fragment. It uses that
 * fragment with AdminHomeViewModelFactory to get AdminHomeViewModel from a ViewModelProvider, so
 * the injected view model is scoped to the fragment's ViewModelStore.
 */
package com.dratelin.home.admin.schoolambassadors

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dratelin.home.admin.AdminHomeViewModel
import com.dratelin.home.admin.AdminHomeViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AdminHomeSchoolAmbassadorsFragmentModule {

    @Binds
    abstract fun bindActivity(activity: AdminHomeSchoolAmbassadorsFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: AdminHomeViewModelFactory
        ): AdminHomeViewModel {
            return ViewModelProvider(fragment, factory).get(AdminHomeViewModel::class.java)
        }
    }
}
