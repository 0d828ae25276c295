package com.dratelin.di

import com.dratelin.data.daos.assignments.LocalAssignmentsDao
import com.dratelin.data.daos.assignments.RemoteAssignmentsDao
import com.dratelin.data.daos.chat.RemoteChatDao
import com.dratelin.data.daos.chat.RemoteChatServiceDao
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.assignments.AssignmentsRepository
import com.dratelin.data.repositories.assignments.AssignmentsRepositoryImpl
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
    fun provideAssignmentsRepository(remoteDao: RemoteAssignmentsDao, localDao: LocalAssignmentsDao): AssignmentsRepository =
        AssignmentsRepositoryImpl(remoteDao, localDao)

    @Provides
    fun provideChatRepository(remoteChatDao: RemoteChatDao, prefs: Prefs): ChatRepository =
        ChatRepositoryImpl(remoteChatDao, prefs)

    @Provides
    fun provideChatServiceRepository(remoteChatServiceDao: RemoteChatServiceDao, prefs: Prefs): ChatServiceRepository =
        ChatServiceRepositoryImpl(remoteChatServiceDao, prefs)
}
