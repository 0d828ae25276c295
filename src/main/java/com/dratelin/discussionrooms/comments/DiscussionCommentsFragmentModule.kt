/*
 * Tells Dagger how to supply the comments screen. The fragment is bound as a plain Fragment, and
 * the arguments, the view model and the adapter are derived from it.
 */
package com.dratelin.discussionrooms.comments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.dratelin.data.prefs.Prefs
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class DiscussionCommentsFragmentModule {
    @Binds
    abstract fun bindFragment(fragment: DiscussionCommentsFragment): Fragment

    @Module
    companion object {
        @JvmStatic
        @Provides
        fun provideViewModel(
            fragment: Fragment,
            factory: DiscussionCommentsViewModelFactory
        ) = ViewModelProvider(fragment, factory).get(DiscussionCommentsViewModel::class.java)

        @JvmStatic
        @Provides
        fun provideDiscussionCommentsFragmentArgs(
            fragment: Fragment
        ) = fragment.navArgs<DiscussionCommentsFragmentArgs>().value

        @JvmStatic
        @Provides
        fun provideDiscussionCommentsAdapter(
            fragment: Fragment,
            viewModel: DiscussionCommentsViewModel,
            prefs: Prefs
        ) = DiscussionCommentsAdapter(fragment.requireActivity(), viewModel, prefs)
    }
}
