package com.dratelin.di.qualifiers

import javax.inject.Qualifier

/**
 * Marks the client, Retrofit or Moshi that talk to the chat server.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Chat
