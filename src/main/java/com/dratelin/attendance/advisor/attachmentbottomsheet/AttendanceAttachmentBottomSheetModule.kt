/*
 * Wires the left-with-permission sheet for injection by binding the sheet as its Fragment. From
 * that fragment come both the arguments read from its bundle and the view model. The factory
 * builds the view model from those arguments and the repository, keyed to the fragment's store.
 */
package com.dratelin.attendance.advisor.attachmentbottomsheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class AttendanceAttachmentBottomSheetModule {

    @Binds
    abstract fun bindFragment(fragment: AttendanceAttachmentBottomSheetFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: AttendanceAttachmentViewModelFactory
        ): AttendanceAttachmentViewModel =
            ViewModelProvider(fragment, factory)[AttendanceAttachmentViewModel::class.java]

        /**
         * requireArguments throws when the sheet was opened without an arguments bundle.
         */
        @Provides
        @JvmStatic
        fun provideArguments(fragment: Fragment): AttendanceAttachmentBottomSheetFragmentArgs =
            AttendanceAttachmentBottomSheetFragmentArgs.fromBundle(fragment.requireArguments())
    }
}
