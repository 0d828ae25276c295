/*
 * Supplies the teacher fragment's dependencies to Dagger. The fragment is bound as a Fragment,
 * which then serves as the ViewModelProvider owner for the view model. The adapter is built from
 * that same view model instance, so the fragment's adapter and view model read the same data.
 */
package com.dratelin.discussionrooms.teacher

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.discussionrooms.DiscussionsViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class TeacherDiscussionsFragmentModule {

    @Binds
    abstract fun bindActivity(activity: TeacherDiscussionFragment): Fragment

    @Module
    companion object{
        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: DiscussionsViewModelFactory
        ): TeacherDiscussionViewModel {
            return ViewModelProvider(fragment, factory)[TeacherDiscussionViewModel::class.java]
        }

        @Provides
        @JvmStatic
        fun provideDiscussionAdapter(
            viewModel: TeacherDiscussionViewModel
        ): TeacherDiscussionAdapter {
            return TeacherDiscussionAdapter(viewModel)
        }
    }

}
