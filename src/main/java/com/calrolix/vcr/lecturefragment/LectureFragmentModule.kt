/*
 * Dagger module for the lecture screen that binds LectureFragment as the Fragment. From that
 * fragment it provides the navigation args, the view model built through
 * LectureFragmentViewModelFactory, and the adapter, which gets that same view model.
 */
package com.calrolix.vcr.lecturefragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
abstract class LectureFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: LectureFragment): Fragment

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideViewModel(fragment: Fragment, factory: LectureFragmentViewModelFactory): LectureFragmentViewModel {
            // Scoped to the fragment, ViewModelProvider returns an existing instance if one
            // exists, so the factory runs only once for that fragment's store.
            return ViewModelProvider(fragment, factory)[LectureFragmentViewModel::class.java]
        }

        @JvmStatic
        @Provides
        fun provideLectureFragmentArgs(fragment: Fragment): LectureFragmentArgs {
            return fragment.navArgs<LectureFragmentArgs>().value
        }

        @JvmStatic
        @Provides
        fun provideListBottomSheetAdapter(lectureFragmentViewModel: LectureFragmentViewModel): LectureFragmentAdapter {
            return LectureFragmentAdapter(lectureFragmentViewModel)
        }
    }
}
