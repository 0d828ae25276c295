/*
 * Wires the attachment details screen for Dagger by exposing the concrete activity as
 * AppCompatActivity. From that activity the providers build the storage implementation, the view
 * model factory and the view model. The factory reads its arguments from the activity's intent,
 * and the view model comes from a ViewModelProvider scoped to that activity.
 */
package com.dratelin.attachment

import android.app.Application
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.storage.Storage
import com.dratelin.storage.StorageImpl
import com.dratelin.storage.StorageLegacyImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class AttachmentDetailsActivityModule {

    /**
     * Every provider below that asks for AppCompatActivity receives this same
     * AttachmentDetailsActivity instance.
     */
    @Binds
    abstract fun bindActivity(activity: AttachmentDetailsActivity): AppCompatActivity

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            activity: AppCompatActivity,
            factory: AttachmentDetailsViewModelFactory
        ): AttachmentDetailsViewModel {
            // The provider keeps one view model per activity store, so the factory only runs when
            // none exists yet. For example, it does not run again after a rotation.
            return ViewModelProvider(activity, factory).run {
                get(AttachmentDetailsViewModel::class.java)
            }
        }

        @Provides
        @JvmStatic
        fun provideAttachmentDetailsViewModelFactory(
            application: Application,
            activity: AppCompatActivity,
            attachmentRepository: AttachmentRepository,
            userRepository: UserRepository,
            storage: Storage
        ): AttachmentDetailsViewModelFactory {
            // This throws if the intent carries no extras, so the activity must be started with
            // its navigation arguments.
            val args = AttachmentDetailsActivityArgs.fromBundle(activity.intent.extras!!)
            val imageBackground = args.imageBackground
            return AttachmentDetailsViewModelFactory(
                application,
                args,
                attachmentRepository,
                userRepository,
                storage,
                imageBackground
            )
        }

        // Scoped storage from Android Q on, legacy storage below it
        @Provides
        @JvmStatic
        fun provideStorage(activity: AppCompatActivity): Storage {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                StorageImpl(activity)
            } else {
                StorageLegacyImpl(activity)
            }
        }
    }
}
