package com.dratelin.di

import dagger.Module

/**
 * The Retrofit services (and local stores) the repositories read from, one provider each.
 */
@Module
object DaosModule
