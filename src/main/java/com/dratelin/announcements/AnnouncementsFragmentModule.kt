/*
 * Lets Dagger supply an AnnouncementsViewModel. The bound fragment scopes the view model, and
 * AnnouncementsViewModelFactory builds it on the first request.
 */
package com.dratelin.announcements

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AnnouncementsFragmentModule {

    /**
     * Exposes AnnouncementsFragment as Fragment, which is the type provideViewModel asks for.
     */
    @Binds
    abstract fun bindFragment(fragment: AnnouncementsFragment): Fragment

    @Module
    companion object {

        /**
         * ViewModelProvider returns the instance it already keeps for this fragment, so repeated
         * injections share one view model and the factory runs only the first time.
         */
        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: AnnouncementsViewModelFactory): AnnouncementsViewModel =
            ViewModelProvider(fragment, factory).get(AnnouncementsViewModel::class.java)
    }
}
