/*
 * Dagger module for the student discussion screen. It exposes the fragment as a plain Fragment so
 * StudentDiscussionViewModel is scoped to that fragment. The adapter is built from that same view
 * model instance, so the list and the screen read one state.
 */
package com.dratelin.discussionrooms.student

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.discussionrooms.DiscussionsViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class StudentDiscussionsFragmentModule {

    @Binds
    abstract fun bindActivity(activity: StudentDiscussionFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: DiscussionsViewModelFactory
        ): StudentDiscussionViewModel {
            // ViewModelProvider returns the instance already stored for this fragment, so the
            // factory creates it only the first time.
            return ViewModelProvider(fragment, factory)
                .get(StudentDiscussionViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideDiscussionAdapter(viewModel: StudentDiscussionViewModel): StudentDiscussionAdapter {
            return StudentDiscussionAdapter(viewModel)
        }
    }
}
