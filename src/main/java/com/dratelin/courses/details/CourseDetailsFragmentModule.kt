/*
 * Dagger module that builds the course-details view model, scoped to the fragment it serves. The
 * fragment is bound as a plain Fragment. The factory is built from that fragment's navigation
 * arguments plus the repositories and prefs. ViewModelProvider then uses that factory to obtain
 * the view model.
 */
package com.dratelin.courses.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.courses.CoursesRepository
import com.dratelin.data.repositories.vcr.VcrRepository
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class CourseDetailsFragmentModule {

    /**
     * Exposing the concrete fragment as Fragment lets both provider methods below take it without
     * knowing its class.
     */
    @Binds
    abstract fun bindFragment(fragment: CourseDetailsFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: CourseDetailsViewModelFactory): CourseDetailsViewModel {
            // ViewModelProvider returns the view model already stored for this fragment if there
            // is one, so the factory is only used on the first request.
            return ViewModelProvider(fragment, factory).get(CourseDetailsViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideViewModelFactory(
                fragment: Fragment,
                coursesRepository: CoursesRepository,
                attachmentRepository: AttachmentRepository,
                prefs: Prefs,
                vcrRepository: VcrRepository
        ): CourseDetailsViewModelFactory {

            // navArgs is lazy and reads the fragment's arguments when args is first used on the
            // next line, so those arguments must already be set when Dagger calls this provider.
            val args: CourseDetailsFragmentArgs by fragment.navArgs()
            return CourseDetailsViewModelFactory(
                    args,
                    coursesRepository,
                    attachmentRepository,
                    prefs,
                    vcrRepository
            )
        }
    }
}
