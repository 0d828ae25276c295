/*
 * Dagger module that builds the support details screen's view model, its factory and a storage
 * object from the SupportDetailsFragment, which is bound as a plain Fragment. The factory is made
 * from the fragment's navigation arguments and the repositories, and the view model is then
 * fetched through it. Storage picks an implementation by Android version.
 */
package com.dratelin.support.details

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.dratelin.data.repositories.support.SupportRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.storage.Storage
import com.dratelin.storage.StorageImpl
import com.dratelin.storage.StorageLegacyImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import android.app.Application
import kotlin.jvm.JvmStatic

@Module
abstract class SupportDetailsFragmentModule {

    @Binds
    abstract fun bindActivity(activity: SupportDetailsFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: SupportDetailsViewModelFactory
        ): SupportDetailsViewModel {
            // ViewModelProvider returns this fragment's existing instance if one was already
            // created, so the factory is used only for the first request.
            return ViewModelProvider(fragment, factory).get(SupportDetailsViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideSupportDetailsViewModelFactory(
            fragment: Fragment,
            supportRepository: SupportRepository,
            userRepository: UserRepository,
            application: Application
        ): SupportDetailsViewModelFactory {
            // navArgs is lazy; reading value parses the fragment's arguments bundle and throws if
            // the fragment has none.
            val arg = fragment.navArgs<SupportDetailsFragmentArgs>()
            return SupportDetailsViewModelFactory(
                arg.value,
                supportRepository,
                userRepository,
                application
            )
        }

        @Provides
        @JvmStatic
        fun provideStorage(
            fragment: Fragment
        ): Storage {
            // Android 10 (API 29) and later get StorageImpl, older versions get StorageLegacyImpl;
            // requireActivity throws if the fragment is not attached.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                StorageImpl(fragment.requireActivity())
            else
                StorageLegacyImpl(fragment.requireActivity())
        }

    }
}
