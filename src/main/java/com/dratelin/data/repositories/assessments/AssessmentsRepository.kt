package com.dratelin.data.repositories.assessments

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assessments.Assessment
import com.dratelin.data.models.assessments.AssessmentsDetails

/**
 * Contract for reading the student's assessments.
 */
interface AssessmentsRepository {

    /**
     * @return [BaseWrapper] of the student's assessments.
     */
    suspend fun getAssessments(): BaseWrapper<List<Assessment>>

    /**
     * @param assessmentId the assessment's id.
     *
     * @return [BaseWrapper] of the assessment's [AssessmentsDetails].
     */
    suspend fun getAssessmentDetails(assessmentId: String): BaseWrapper<AssessmentsDetails>
}
