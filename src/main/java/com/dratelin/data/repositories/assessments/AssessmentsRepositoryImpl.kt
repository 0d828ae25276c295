/*
 * Passes each assessments request straight to the remote DAO and returns its wrapper unchanged;
 * nothing is cached or mapped here, so any failure comes from the DAO call itself.
 */
package com.dratelin.data.repositories.assessments

import com.dratelin.data.daos.assessments.RemoteAssessmentsDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assessments.Assessment
import com.dratelin.data.models.assessments.AssessmentsDetails

/**
 * An implementation of [AssessmentsRepository].
 */
internal class AssessmentsRepositoryImpl(
    private val remoteAssessmentsDao: RemoteAssessmentsDao
) : AssessmentsRepository {

    override suspend fun getAssessments(): BaseWrapper<List<Assessment>> =
        remoteAssessmentsDao.getAssessments()

    override suspend fun getAssessmentDetails(assessmentId: String): BaseWrapper<AssessmentsDetails> =
        remoteAssessmentsDao.getAssessmentDetails(assessmentId)
}
