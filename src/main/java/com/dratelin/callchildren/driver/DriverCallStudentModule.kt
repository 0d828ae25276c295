/*
 * Dagger module that exposes the driver fragment as a Fragment and supplies the driver view model
 * from a ViewModelProvider scoped to that fragment with the shared factory.
 */
package com.dratelin.callchildren.driver

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.callchildren.CallStudentViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class DriverCallStudentModule {

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(
                fragment: Fragment, factory: CallStudentViewModelFactory
        ): DriverCallStudentViewModel {
            // ViewModelProvider returns the instance already stored for this fragment when one
            // exists.
            return ViewModelProvider(fragment, factory)
                    .get(DriverCallStudentViewModel::class.java)
        }
    }

    /**
     * Lets provideViewModel receive the DriverCallStudentFragment as its Fragment argument.
     */
    @Binds
    abstract fun bindFragment(fragment: DriverCallStudentFragment): Fragment

}
