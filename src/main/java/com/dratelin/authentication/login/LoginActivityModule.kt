/*
 * Gets the activity's LoginViewModel; the factory runs only when the activity holds none yet.
 */
package com.dratelin.authentication.login

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides

@Module
object LoginActivityModule {

    @Provides
    fun provideViewModel(activity: LoginActivity, factory: LoginViewModelFactory): LoginViewModel =
        ViewModelProvider(activity, factory)[LoginViewModel::class.java]
}
