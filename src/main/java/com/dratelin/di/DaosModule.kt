package com.dratelin.di

import com.dratelin.data.daos.assignments.LocalAssignmentsDao
import com.dratelin.data.daos.assignments.RemoteAssignmentsDao
import com.dratelin.data.daos.chat.RemoteChatDao
import com.dratelin.data.daos.chat.RemoteChatServiceDao
import com.dratelin.data.db.AppDatabase
import com.dratelin.di.qualifiers.Chat
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * The Retrofit services (and local stores) the repositories read from, one provider each.
 */
@Module
object DaosModule {

    @Provides
    fun provideAssignmentsDao(retrofit: Retrofit): RemoteAssignmentsDao =
        retrofit.create(RemoteAssignmentsDao::class.java)

    @Provides
    fun provideLocalAssignmentsDao(database: AppDatabase): LocalAssignmentsDao = database.assignmentsDao()

    @Provides
    fun provideChatDao(@Chat retrofit: Retrofit): RemoteChatDao = retrofit.create(RemoteChatDao::class.java)

    @Provides
    fun provideChatServiceDao(@Chat retrofit: Retrofit): RemoteChatServiceDao =
        retrofit.create(RemoteChatServiceDao::class.java)
}
