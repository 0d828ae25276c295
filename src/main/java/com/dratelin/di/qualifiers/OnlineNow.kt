package com.dratelin.di.qualifiers

import javax.inject.Qualifier

/**
 * Marks the client, Retrofit or Moshi that talk to the online-now server.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class OnlineNow
