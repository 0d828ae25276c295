/*
 * Dagger module for the online-now fragment. It binds the fragment as a Fragment, which
 * provideViewModel and provideStorage both consume, and provideScreenshot then receives whichever
 * Storage was provided. Both the storage and the screenshot implementations are chosen by the
 * device's SDK level.
 */
package com.dratelin.home.admin.onlinenow

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.home.admin.AdminHomeViewModel
import com.dratelin.home.admin.AdminHomeViewModelFactory
import com.dratelin.storage.Storage
import com.dratelin.storage.StorageImpl
import com.dratelin.storage.StorageLegacyImpl
import com.dortevo.screenshot.Screenshot
import com.dortevo.screenshot.ScreenshotImpl
import com.dortevo.screenshot.ScreenshotLegacyImpl
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * A class that represents [Dagger Module][Module].
 */
@Module
@Suppress("unused")
abstract class AdminHomeOnlineNowFragmentModule {

    @Binds
    abstract fun bindActivity(activity: AdminHomeSchoolOnlineNowFragment): Fragment

    @Module
    companion object {

        /**
         * Provide viewModel
         *
         * @param fragment the fragment.
         * @param factory the view model factory.
         * @return class that represents home view model
         */
        @JvmStatic
        @Provides
        fun provideViewModel(fragment: Fragment, factory: AdminHomeViewModelFactory): AdminHomeViewModel {
            return ViewModelProvider(fragment, factory)
                .get(AdminHomeViewModel::class.java)
        }

        @JvmStatic
        @Provides
        fun provideStorage(fragment: Fragment): Storage {
            // Android 10 (Q) and newer get StorageImpl, and older releases get StorageLegacyImpl.
            // Both are given the hosting activity through requireActivity, so the fragment must
            // already be attached.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                StorageImpl(fragment.requireActivity())
            } else {
                StorageLegacyImpl(fragment.requireActivity())
            }
        }

        @JvmStatic
        @Provides
        fun provideScreenshot(storage: Storage): Screenshot {
            // This uses a separate threshold, Android 8.0 (O). For example, an API 28 device gets
            // StorageLegacyImpl (28 < 29) but ScreenshotImpl (28 >= 26).
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ScreenshotImpl(storage)
            } else ScreenshotLegacyImpl(storage)
        }
    }
}
