/*
 * Supplies the chat view model for injection, fetched through the fragment so the fragment's view
 * model store keeps and reuses that instance.
 */
package com.dratelin.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class ChatFragmentModule {

    /**
     * Exposes ChatFragment as Fragment, which provideViewModel takes as its owner.
     */
    @Binds
    abstract fun bindFragment(fragment: ChatFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: ChatViewModelFactory
        ): ChatViewModel {
            return ViewModelProvider(fragment, factory)
                .get(ChatViewModel::class.java)
        }
    }
}
