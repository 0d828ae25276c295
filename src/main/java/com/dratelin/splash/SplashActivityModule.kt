/*
 * Dagger module that exposes SplashActivity as an AppCompatActivity and gets SplashViewModel from
 * ViewModelProvider with the injected factory, so the activity receives the provider-held
 * instance.
 */
package com.dratelin.splash

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class SplashActivityModule {

    @Binds
    abstract fun bindActivity(activity: SplashActivity): AppCompatActivity

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(activity: AppCompatActivity, factory: SplashViewModelFactory): SplashViewModel {
            return ViewModelProvider(activity, factory).get(SplashViewModel::class.java)
        }
    }
}
