/*
 * Lets Dagger provide an AssessmentDetailsViewModel scoped to AssessmentsDetailsFragment, built by
 * the shared AssessmentsViewModelFactory.
 */
package com.dratelin.asessments.assessmentdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.asessments.AssessmentsViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AssessmentsDetailsFragmentModule {

    /**
     * Exposes the fragment as Fragment so provideViewModel can scope the view model to it.
     */
    @Binds
    abstract fun bindFragment(fragment: AssessmentsDetailsFragment): Fragment

    @Module
    companion object {

        /**
         * Returns the fragment's existing view model if there is one; the factory runs only on the
         * first request.
         */
        @JvmStatic
        @Provides
        fun provideViewModel(fragment: Fragment, factory: AssessmentsViewModelFactory): AssessmentDetailsViewModel =
            ViewModelProvider(fragment, factory)[AssessmentDetailsViewModel::class.java]
    }
}
