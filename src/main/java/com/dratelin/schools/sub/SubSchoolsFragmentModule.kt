/*
 * Supplies SubSchoolsFragment's dependencies through Dagger. The fragment is bound as a plain
 * Fragment, so both providers can use it. One provider gets the view model scoped to that
 * fragment. The other reads the schools list from the fragment's navigation arguments.
 */
package com.dratelin.schools.sub

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.dratelin.data.models.switchschools.School
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class SubSchoolsFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: SubSchoolsFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
                fragment: Fragment,
                factory: SubSchoolsViewModelFactory
        ): SubSchoolsViewModel {
            // A ViewModelProvider on the fragment returns the same instance across configuration
            // changes while the fragment lives.
            return ViewModelProvider(fragment, factory).get(SubSchoolsViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideSchools(
            fragment: Fragment
        ): List<School> {
            // Navigation arguments must already be on the fragment when this runs, because .value
            // reads them at once.
            val arg = fragment.navArgs<SubSchoolsFragmentArgs>().value
            return arg.schools.toList()
        }
    }
}
