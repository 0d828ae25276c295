package com.dratelin.di

import com.dratelin.filter.FilterActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * One `@ContributesAndroidInjector` entry for each activity that Dagger injects.
 */
@Module
abstract class ActivityBuilderModule {

    @ContributesAndroidInjector
    abstract fun bindFilterActivity(): FilterActivity
}
