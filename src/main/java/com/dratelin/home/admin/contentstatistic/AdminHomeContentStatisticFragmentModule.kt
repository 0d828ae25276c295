/*
 * Dagger module that binds the content statistics fragment as a plain Fragment, so
 * provideViewModel can build an AdminHomeViewModel from it and the injected factory.
 */
package com.dratelin.home.admin.contentstatistic

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.home.admin.AdminHomeViewModel
import com.dratelin.home.admin.AdminHomeViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
@Suppress("unused")
abstract class AdminHomeContentStatisticFragmentModule {

    @Binds
    abstract fun bindActivity(activity: AdminHomeContentStatisticsFragment): Fragment

    @Module
    companion object {
        @JvmStatic
        @Provides
        fun provideViewModel(fragment: Fragment, factory: AdminHomeViewModelFactory): AdminHomeViewModel {
            // The provider uses the fragment's own ViewModelStore, so every request for that
            // fragment returns one instance that survives configuration changes.
            return ViewModelProvider(fragment, factory)
                .get(AdminHomeViewModel::class.java)
        }
    }
}
