/*
 * Wires the notification screen for Dagger. The fragment is bound as a plain Fragment, and
 * provideViewModel uses that fragment with the factory. The view model is therefore scoped to the
 * fragment, and the same instance comes back while its ViewModelStore lives.
 */
package com.dratelin.notification

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class NotificationListFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: NotificationListFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: NotificationListViewModelFactory): NotificationListViewModel =
            ViewModelProvider(fragment, factory).get(NotificationListViewModel::class.java)
    }
}
