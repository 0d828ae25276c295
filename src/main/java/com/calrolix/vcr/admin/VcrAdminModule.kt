/*
 * Dagger wiring for the admin VCR screen. The fragment is bound as Fragment, and the view model
 * comes from a ViewModelProvider scoped to that fragment with the shared VcrViewModelFactory. The
 * adapter is built around that same view model.
 */
package com.calrolix.vcr.admin

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.calrolix.vcr.VcrViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
abstract class VcrAdminModule {

    @Binds
    abstract fun bindFragment(fragment: VcrAdminFragment): Fragment

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideViewModel(
            fragment: Fragment,
            factory: VcrViewModelFactory
        ): VcrAdminViewModel {
            // ViewModelProvider returns this fragment's existing instance when one exists, so the
            // model survives configuration changes.
            return ViewModelProvider(fragment, factory).get(VcrAdminViewModel::class.java)
        }

        @JvmStatic
        @Provides
        fun provideVcrAdapter(viewModel: VcrAdminViewModel): VcrAdminAdapter {
            return VcrAdminAdapter(viewModel)
        }

    }

}
