/*
 * Supplies the view model for ParentChildActivity to Dagger, built by the injected factory and
 * kept in the activity's ViewModelStore.
 */
package com.dratelin.main.parentchild

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides

@Module
object ParentChildActivityModule {

    @Provides
    fun provideViewModel(activity: ParentChildActivity, factory: ParentChildViewModelFactory): ParentChildViewModel =
        ViewModelProvider(activity, factory)[ParentChildViewModel::class.java]
}
