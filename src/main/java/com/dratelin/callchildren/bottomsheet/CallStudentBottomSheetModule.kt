/*
 * Supplies the bottom sheet's view model through Dagger. The sheet is bound as a plain Fragment,
 * and the view model is taken from a ViewModelProvider scoped to that fragment with the shared
 * factory.
 */
package com.dratelin.callchildren.bottomsheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.callchildren.CallStudentViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class CallStudentBottomSheetModule {

    @Binds
    abstract fun bindFragment(fragment: CallStudentBottomSheetFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: CallStudentViewModelFactory
        ): CallStudentBottomSheetViewModel {
            // Scoping to the fragment returns the same instance to repeated requests for as long
            // as the fragment lives.
            return ViewModelProvider(fragment, factory)
                .get(CallStudentBottomSheetViewModel::class.java)
        }
    }
}
