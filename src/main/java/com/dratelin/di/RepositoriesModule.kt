package com.dratelin.di

import com.dratelin.data.daos.chat.RemoteChatDao
import com.dratelin.data.daos.chat.RemoteChatServiceDao
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.chat.ChatRepository
import com.dratelin.data.repositories.chat.ChatRepositoryImpl
import com.dratelin.data.repositories.chat.ChatServiceRepository
import com.dratelin.data.repositories.chat.ChatServiceRepositoryImpl
import dagger.Module
import dagger.Provides

/**
 * The repositories the view models use, one provider each.
 */
@Module
object RepositoriesModule {

    @Provides
    fun provideChatRepository(remoteChatDao: RemoteChatDao, prefs: Prefs): ChatRepository =
        ChatRepositoryImpl(remoteChatDao, prefs)

    @Provides
    fun provideChatServiceRepository(remoteChatServiceDao: RemoteChatServiceDao, prefs: Prefs): ChatServiceRepository =
        ChatServiceRepositoryImpl(remoteChatServiceDao, prefs)
}
