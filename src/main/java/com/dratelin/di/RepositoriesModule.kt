package com.dratelin.di

import dagger.Module

/**
 * The repositories the view models use, one provider each.
 */
@Module
object RepositoriesModule
