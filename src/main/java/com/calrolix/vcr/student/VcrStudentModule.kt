/*
 * Wires the student VCR screen for Dagger. The view model is obtained through the shared factory
 * and scoped to the fragment. The adapter is built from that same view model. VcrStudentFragment
 * is bound as the Fragment that provideViewModel needs.
 */
package com.calrolix.vcr.student

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calrolix.vcr.VcrViewModelFactory
import com.dratelin.data.prefs.Prefs
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class VcrStudentModule {

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: VcrViewModelFactory): VcrStudentViewModel {
            // ViewModelProvider returns the fragment's existing instance if one exists, so the
            // fragment and the adapter share one view model.
            return ViewModelProvider(fragment, factory)[VcrStudentViewModel::class.java]
        }

        @Provides
        @JvmStatic
        fun provideVcrAdapter(viewModel: VcrStudentViewModel, prefs: Prefs): VcrStudentAdapter {
            return VcrStudentAdapter(viewModel, prefs)
        }

    }

    @Binds
    abstract fun bindFragment(fragment: VcrStudentFragment): Fragment
}
