/*
 * Dagger module that builds the chat-messages screen's dependencies from its Fragment. The
 * abstract binding makes the ChatMessagesFragment serve as the Fragment that both companion
 * providers receive.
 */
package com.dratelin.chat.chatmessages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class ChatMessagesFragmentModule {

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: ChatMessagesViewModelFactory
        ): ChatMessagesViewModel {

            // The provider is keyed to the fragment's ViewModelStore, so the factory creates the
            // view model only on the first request and later requests get the stored instance.
            return ViewModelProvider(fragment, factory)[ChatMessagesViewModel::class.java]
        }

        @Provides
        @JvmStatic
        fun provideChatMessagesFragmentArgs(fragment: Fragment): ChatMessagesFragmentArgs {
            // Reading the lazy navArgs value here parses the fragment's arguments Bundle
            // immediately, so that Bundle must already be set when injection happens.
            return fragment.navArgs<ChatMessagesFragmentArgs>().value
        }
    }

    /**
     * This binding lets Fragment parameters resolve to the concrete ChatMessagesFragment.
     */
    @Binds
    abstract fun bindFragment(fragmentChat: ChatMessagesFragment): Fragment
}
