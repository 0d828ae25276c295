/*
 * Lets Dagger supply the driver home fragment as a plain Fragment, and takes its view model from
 * that fragment's ViewModelProvider, so one instance serves the fragment's store.
 */
package com.dratelin.home.driver

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class DriverRolesHomeFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: DriverRolesHomeFragment): Fragment

    @Module
    companion object {

        @Provides
        fun provideViewModel(fragment: Fragment, factory: DriverRolesHomeViewModelFactory): DriverRolesHomeViewModel =
            ViewModelProvider(fragment, factory).get(DriverRolesHomeViewModel::class.java)
    }
}
