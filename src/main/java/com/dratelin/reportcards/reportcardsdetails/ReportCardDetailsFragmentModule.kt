/*
 * Dagger wiring for the details screen. The concrete fragment is bound as Fragment. The factory is
 * built from that fragment's navigation arguments and the repository, and the view model comes
 * from a ViewModelProvider owned by the fragment.
 */
package com.dratelin.reportcards.reportcardsdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import com.dratelin.data.repositories.reportcards.ReportCardsRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
abstract class ReportCardDetailsFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: ReportCardDetailsFragment): Fragment

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideViewModel(
            fragment: Fragment,
            factory: ReportCardDetailsViewModelFactory
        ): ReportCardDetailsViewModel {
            // The provider is keyed on the fragment's ViewModelStore, so an existing instance is
            // returned and the factory only runs when none exists yet.
            return ViewModelProvider(fragment, factory).get(ReportCardDetailsViewModel::class.java)
        }

        @JvmStatic
        @Provides
        fun provideViewModelFactory(
            fragment: Fragment,
            reportCardsRepository: ReportCardsRepository
        ): ReportCardDetailsViewModelFactory {
            // navArgs reads the fragment's arguments here and throws if none are set when
            // injection happens.
            return ReportCardDetailsViewModelFactory(
                fragment.navArgs<ReportCardDetailsFragmentArgs>().value,
                reportCardsRepository
            )
        }
    }
}
