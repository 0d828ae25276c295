/*
 * Dagger wiring for the vendor sheet: the fragment is bound as a plain Fragment so the view model
 * is scoped to it. The adapter is built around that same view model, which lets the fragment and
 * the adapter share one vendor list.
 */
package com.calrolix.vcr.vendorbottomsheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.calrolix.vcr.VcrViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
abstract class VendorBottomSheetModule {

    @Suppress("FunctionName")
    @Binds
    abstract fun bindFragment(fragment: VendorBottomSheetFragment): Fragment

    @Module
    companion object {

        @Suppress("UNUSED")
        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: VcrViewModelFactory
        ): VendorBottomSheetViewModel {
            // ViewModelProvider returns the instance already stored for this fragment owner, if
            // there is one, instead of creating another.
            return ViewModelProvider(fragment, factory)[VendorBottomSheetViewModel::class.java]
        }

        @Provides
        @JvmStatic
        fun provideVcrAdapter(viewModel: VendorBottomSheetViewModel): VendorBottomSheetAdapter {
            return VendorBottomSheetAdapter(viewModel)
        }
    }
}
