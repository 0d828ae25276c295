/*
 * Dagger wiring for FullScreenActivity: it exposes the activity as an AppCompatActivity and
 * provides FullScreenActivityViewModel through ViewModelProvider, using the injected factory.
 */
package com.dratelin.attachmentcomponents.fullscreen

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class FullScreenActivityModule {

    @Binds
    abstract fun bindActivity(activity: FullScreenActivity): AppCompatActivity

    @Module
    companion object {
        @JvmStatic
        @Provides
        fun provideViewModel(
            activity: AppCompatActivity,
            factory: FullScreenActivityViewModelFactory
        ): FullScreenActivityViewModel {
            // ViewModelProvider keeps one view model per activity, so repeated injections get the
            // same instance across configuration changes.
            return ViewModelProvider(activity, factory)
                .get(FullScreenActivityViewModel::class.java)
        }
    }
}
