/*
 * Tells Dagger how to supply QuestionsListViewModel. The fragment is bound as a plain Fragment,
 * and the view model comes from a ViewModelProvider on it that uses QuestionsListViewModelFactory,
 * so each fragment's ViewModelStore holds one instance.
 */
package com.dratelin.teacher

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class QuestionsListFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: QuestionsListFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: QuestionsListViewModelFactory): QuestionsListViewModel {
            return ViewModelProvider(fragment, factory)[QuestionsListViewModel::class.java]
        }
    }
}
