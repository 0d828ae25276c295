package com.dratelin.di

import com.dratelin.data.daos.lectures.RemoteLecturesDao
import com.dratelin.data.daos.vcr.RemoteVcrDao
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.create

/**
 * The Retrofit services (and local stores) the repositories read from, one provider each.
 */
@Module
object DaosModule {

    @Provides
    fun provideVcrDao(retrofit: Retrofit): RemoteVcrDao = retrofit.create()

    @Provides
    fun provideLecturesDao(retrofit: Retrofit): RemoteLecturesDao = retrofit.create()
}
