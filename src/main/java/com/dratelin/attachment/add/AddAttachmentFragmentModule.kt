package com.dratelin.attachment.add

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

/**
 * Add attachment module.
 *
 */
@Module
abstract class AddAttachmentFragmentModule {

    /**
     * Implemented to bind the fragment inside the app.
     *
     * @param fragmentAdd fragment needs to be bound.
     * @return the fragment instance.
     */
    @Binds
    abstract fun bindActivity(fragmentAdd: AddAttachmentFragment): Fragment

    /**
     * The companion is a module so static providers can sit beside the abstract binding.
     */
    @Module
    companion object {

        /**
         * Implemented to provide the view model to the app.
         *
         * @param fragment this fragment.
         * @param factoryAdd the factory used to create the view model.
         * @return [AddAttachmentViewModel] instance.
         */
        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factoryAdd: AddAttachmentViewModelFactory
        ): AddAttachmentViewModel {
            // Scoped to the fragment's ViewModelStore, so configuration changes return the stored
            // instance and the factory runs only when none exists yet.
            return ViewModelProvider(fragment, factoryAdd)[AddAttachmentViewModel::class.java]
        }

        /**
         * Implemented to get the arguments passed from navigation.
         *
         * @param activity this fragment.
         * @return the arguments.
         */
        @Provides
        @JvmStatic
        fun provideAttachmentDetailsActivityArgs(activity: Fragment): AddAttachmentFragmentArgs {
            // Throws a NullPointerException if the fragment was created without an arguments
            // bundle, so navigation must always supply one.
            return AddAttachmentFragmentArgs.fromBundle(activity.arguments!!)
        }
    }
}
