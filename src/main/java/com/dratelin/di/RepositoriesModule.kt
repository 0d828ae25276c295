package com.dratelin.di

import com.dratelin.data.daos.assignments.LocalAssignmentsDao
import com.dratelin.data.daos.assignments.RemoteAssignmentsDao
import com.dratelin.data.repositories.assignments.AssignmentsRepository
import com.dratelin.data.repositories.assignments.AssignmentsRepositoryImpl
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
}
