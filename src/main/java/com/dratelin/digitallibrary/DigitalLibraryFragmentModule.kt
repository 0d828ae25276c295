/*
 * Dagger wiring for DigitalLibraryFragment. The concrete fragment is exposed as Fragment, and a
 * view model factory is built from three repositories plus the fragment's "type" argument. That
 * factory is then used to obtain the fragment-scoped DigitalLibraryViewModel.
 */
package com.dratelin.digitallibrary

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.courses.CoursesRepository
import com.dratelin.data.repositories.digitallibrary.DigitalLibraryRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class DigitalLibraryFragmentModule {

    /**
     * Lets the Fragment parameters below be satisfied by DigitalLibraryFragment.
     */
    @Binds
    abstract fun bindActivity(activity: DigitalLibraryFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: DigitalLibraryViewModelFactory
        ): DigitalLibraryViewModel {
            // ViewModelProvider returns any view model already stored for this fragment, so the
            // factory only runs when none exists.
            return ViewModelProvider(fragment, factory)[DigitalLibraryViewModel::class.java]
        }

        @Provides
        @JvmStatic
        fun provideDigitalLibraryViewModelFactory(
            application: Application,
            fragment: Fragment,
            digitalLibraryRepository: DigitalLibraryRepository,
            attachmentRepository: AttachmentRepository,
            coursesRepository: CoursesRepository
        ): DigitalLibraryViewModelFactory {
            return DigitalLibraryViewModelFactory(
                application,
                digitalLibraryRepository,
                attachmentRepository,
                coursesRepository,
                fragment.arguments?.getString("type")
            )
        }
    }
}
