/*
 * Wires the teacher screen for Dagger, exposing the fragment as a Fragment so its view model is
 * scoped to it and shared with the adapter.
 */
package com.calrolix.vcr.teacher

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calrolix.vcr.VcrViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class VcrTeacherModule {

    @Binds
    abstract fun bindFragment(fragment: VcrTeacherFragment): Fragment

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideViewModel(
            fragment: Fragment,
            factory: VcrViewModelFactory
        ): VcrTeacherViewModel {
            // The provider returns the instance already stored for this fragment, so the fragment
            // and adapter share one view model.
            return ViewModelProvider(fragment, factory)[VcrTeacherViewModel::class.java]
        }

        @JvmStatic
        @Provides
        fun provideVcrAdapter(viewModel: VcrTeacherViewModel): VcrTeacherAdapter {
            return VcrTeacherAdapter(viewModel)
        }
    }
}
