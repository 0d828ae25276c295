/*
 * Dagger module for the group-users screen: it binds the concrete fragment as a plain Fragment,
 * then uses that Fragment to build the view model through its factory and to read the navigation
 * arguments.
 */
package com.dratelin.chat.groupusers

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class ChatGroupUsersFragmentModule {

    @Binds
    abstract fun bindFragment(fragmentChat: ChatGroupUsersFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: ChatGroupUsersViewModelFactory
        ): ChatGroupUsersViewModel {
            return ViewModelProvider(fragment, factory)
                .get(ChatGroupUsersViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideChatGroupUsersFragmentArgs(
            fragment: Fragment
        ): ChatGroupUsersFragmentArgs {
            // Calling value reads the arguments at once, so the fragment's arguments must already
            // be set when this is provided.
            return fragment.navArgs<ChatGroupUsersFragmentArgs>().value
        }

    }
}
