/*
 * Lets Dagger inject MainActivity's view model, taken from the activity's ViewModelProvider so it
 * outlives configuration changes.
 */
package com.dratelin.main

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides

@Module
object MainActivityModule {

    @Provides
    fun provideViewModel(activity: MainActivity, factory: MainViewModelFactory): MainViewModel =
        ViewModelProvider(activity, factory)[MainViewModel::class.java]
}
