/*
 * Dagger wiring that provides the admin dashboard's view model, scoped to the dashboard fragment
 * and built by AdminHomeViewModelFactory.
 */
package com.dratelin.home.admin

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AdminHomeFragmentModule {

    /**
     * Exposes the dashboard fragment as the Fragment the provider below needs.
     */
    @Binds
    abstract fun bindFragment(fragment: AdminHomeFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: AdminHomeViewModelFactory): AdminHomeViewModel =
            ViewModelProvider(fragment, factory).get(AdminHomeViewModel::class.java)
    }
}
