/*
 * Gives the guardian's home the student home's view model and factory, since GuardianHomeFragment
 * extends StudentHomeFragment. The fragment bound as Fragment scopes the ViewModelProvider, and
 * @JvmStatic makes the provider a static method.
 */
package com.dratelin.home.guardian

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.home.student.StudentHomeViewModel
import com.dratelin.home.student.StudentHomeViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class GuardianHomeFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: GuardianHomeFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: StudentHomeViewModelFactory): StudentHomeViewModel =
            ViewModelProvider(fragment, factory).get(StudentHomeViewModel::class.java)
    }
}
