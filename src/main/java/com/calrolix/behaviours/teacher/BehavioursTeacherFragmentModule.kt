/*
 * Dagger wiring for the teacher fragment. The fragment is bound as Fragment so provideViewModel
 * can get a BehavioursTeacherViewModel from that fragment's ViewModelProvider with the shared
 * factory. The adapter is built on that same view model, so the fragment and adapter read one
 * list.
 */
package com.calrolix.behaviours.teacher

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calrolix.behaviours.BehavioursViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class BehavioursTeacherFragmentModule {

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: BehavioursViewModelFactory
        ): BehavioursTeacherViewModel {
            return ViewModelProvider(fragment, factory)
                .get(BehavioursTeacherViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideBehavioursAdapter(
            viewModel: BehavioursTeacherViewModel
        ): BehavioursTeacherAdapter {
            return BehavioursTeacherAdapter(viewModel)
        }
    }

    @Binds
    abstract fun bindFragment(fragment: BehavioursTeacherFragment): Fragment
}
