package com.dratelin.di

import com.dratelin.data.daos.chat.RemoteChatDao
import com.dratelin.data.daos.chat.RemoteChatServiceDao
import com.dratelin.data.daos.lectures.RemoteLecturesDao
import com.dratelin.data.daos.vcr.RemoteVcrDao
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.chat.ChatRepository
import com.dratelin.data.repositories.chat.ChatRepositoryImpl
import com.dratelin.data.repositories.chat.ChatServiceRepository
import com.dratelin.data.repositories.chat.ChatServiceRepositoryImpl
import com.dratelin.data.repositories.lectures.LecturesRepository
import com.dratelin.data.repositories.lectures.LecturesRepositoryImpl
import com.dratelin.data.repositories.vcr.VcrRepository
import com.dratelin.data.repositories.vcr.VcrRepositoryImpl
import dagger.Module
import dagger.Provides

/**
 * The repositories the view models use, one provider each.
 */
@Module
object RepositoriesModule {

    @Provides
    fun provideVcrRepository(remoteVcrDao: RemoteVcrDao, prefs: Prefs): VcrRepository =
        VcrRepositoryImpl(remoteVcrDao, prefs)

    @Provides
    fun provideLecturesRepository(remoteLecturesDao: RemoteLecturesDao): LecturesRepository =
        LecturesRepositoryImpl(remoteLecturesDao)


    @Provides
    fun provideChatRepository(remoteChatDao: RemoteChatDao, prefs: Prefs): ChatRepository =
        ChatRepositoryImpl(remoteChatDao, prefs)

    @Provides
    fun provideChatServiceRepository(remoteChatServiceDao: RemoteChatServiceDao, prefs: Prefs): ChatServiceRepository =
        ChatServiceRepositoryImpl(remoteChatServiceDao, prefs)
}
