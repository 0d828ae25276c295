package com.dratelin.di.qualifiers

import javax.inject.Qualifier

/**
 * Marks the client, Retrofit or Moshi that talk to what3words.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class W3w
