/*
 * Supplies the weekly plan fragment's dependencies for Dagger. It binds WeeklyPlanFragment as
 * Fragment so that the view model can be taken from a ViewModelProvider built with that fragment
 * and WeeklyPlanViewModelFactory.
 */
package com.dratelin.weeklyplan

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
internal abstract class WeeklyPlanFragmentModule {

    /**
     * WeeklyPlan Fragment binding.
     */
    @Binds
    abstract fun bindFragment(fragment: WeeklyPlanFragment): Fragment

    @Module
    companion object {

        /**
         * View Model binding.
         */
        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: WeeklyPlanViewModelFactory): WeeklyPlanViewModel {
            // The fragment keeps the same view model across configuration changes.
            return ViewModelProvider(fragment, factory).get(WeeklyPlanViewModel::class.java)
        }
    }
}
