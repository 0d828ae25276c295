package com.dratelin.di

import com.dratelin.data.daos.chat.RemoteChatDao
import com.dratelin.data.daos.chat.RemoteChatServiceDao
import com.dratelin.data.daos.lectures.RemoteLecturesDao
import com.dratelin.data.daos.vcr.RemoteVcrDao
import com.dratelin.di.qualifiers.Chat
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


    @Provides
    fun provideChatDao(@Chat retrofit: Retrofit): RemoteChatDao = retrofit.create(RemoteChatDao::class.java)

    @Provides
    fun provideChatServiceDao(@Chat retrofit: Retrofit): RemoteChatServiceDao =
        retrofit.create(RemoteChatServiceDao::class.java)
}
