/*
 * Dagger module for the add-discussion screen that binds AddDiscussionFragment as a plain
 * Fragment. Its companion providers use that Fragment both to get AddDiscussionViewModel through
 * ViewModelProvider with the injected factory and to read the screen's navigation arguments.
 */
package com.dratelin.discussionrooms.addroom

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AddDiscussionFragmentModule {
    @Binds
    abstract fun bindFragment(fragment: AddDiscussionFragment): Fragment

    @Module
    companion object {
        @JvmStatic
        @Provides
        fun provideViewModel(
            fragment: Fragment,
            factory: AddDiscussionViewModelFactory
        ) = ViewModelProvider(fragment, factory).get(AddDiscussionViewModel::class.java)

        @JvmStatic
        @Provides
        fun provideAddDiscussionFragmentArgs(
            fragment: Fragment
        ) = fragment.navArgs<AddDiscussionFragmentArgs>().value
    }
}
