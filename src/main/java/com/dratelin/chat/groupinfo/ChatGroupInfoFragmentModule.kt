/*
 * Builds this screen's view model for Dagger. The fragment is exposed as Fragment, its navigation
 * arguments are read with navArgs, and ChatGroupInfoViewModelFactory creates a
 * ChatGroupInfoViewModel kept in the fragment's ViewModelStore.
 */
package com.dratelin.chat.groupinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class ChatGroupInfoFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: ChatGroupInfoFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: ChatGroupInfoViewModelFactory
        ): ChatGroupInfoViewModel = ViewModelProvider(fragment, factory)[ChatGroupInfoViewModel::class.java]

        @Provides
        @JvmStatic
        fun provideChatGroupInfoFragmentArgs(fragment: Fragment): ChatGroupInfoFragmentArgs =
            fragment.navArgs<ChatGroupInfoFragmentArgs>().value
    }
}
