package com.dratelin.di

import dagger.Module

/**
 * One `@ContributesAndroidInjector` entry for each fragment that Dagger injects.
 */
@Module
abstract class FragmentBuilderModule
