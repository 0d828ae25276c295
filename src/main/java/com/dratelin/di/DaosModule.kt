package com.dratelin.di

import com.dratelin.data.daos.assignments.LocalAssignmentsDao
import com.dratelin.data.daos.assignments.RemoteAssignmentsDao
import com.dratelin.data.db.AppDatabase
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
}
