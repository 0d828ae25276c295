/*
 * Provides the add-ticket screen's view model through Dagger. The fragment is bound as a Fragment,
 * and SupportViewModel is obtained from a ViewModelProvider using SupportViewModelFactory. The
 * instance is therefore kept in that fragment's ViewModelStore rather than created afresh on each
 * injection.
 */
package com.dratelin.support.add

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.support.SupportViewModel
import com.dratelin.support.SupportViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AddSupportTicketFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: AddSupportTicketFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: SupportViewModelFactory): SupportViewModel =
            ViewModelProvider(fragment, factory).get(SupportViewModel::class.java)
    }
}
