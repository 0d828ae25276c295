/*
 * A Dagger module that binds MailboxFragment as the Fragment dependency and provides
 * MailboxViewModel from that fragment's ViewModelProvider, using MailboxViewModelFactory.
 */
package com.dratelin.mailbox

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class MailboxFragmentModule {

    @Binds
    abstract fun bindActivity(activity: MailboxFragment): Fragment

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: MailboxViewModelFactory): MailboxViewModel {
            // The provider returns the instance already held for this fragment if there is one;
            // otherwise the factory creates it.
            return ViewModelProvider(fragment, factory)[MailboxViewModel::class.java]
        }
    }
}
