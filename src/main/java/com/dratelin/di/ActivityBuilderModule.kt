package com.dratelin.di

import dagger.Module

/**
 * One `@ContributesAndroidInjector` entry for each activity that Dagger injects.
 */
@Module
abstract class ActivityBuilderModule
