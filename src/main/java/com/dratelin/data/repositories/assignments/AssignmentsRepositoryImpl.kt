/*
 * Routes assignment data between two DAOs: every server call is forwarded to the remote DAO, while
 * the last question reached is read, stored and deleted through the local DAO. Add and edit share
 * one body builder, so both send the same five fields under the same keys. No call here catches
 * errors or caches results; the wrappers come back as the DAOs return them.
 */
package com.dratelin.data.repositories.assignments

import com.dratelin.core.utils.android.removeNull
import com.dratelin.data.daos.assignments.LocalAssignmentsDao
import com.dratelin.data.daos.assignments.RemoteAssignmentsDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.models.assignments.QuestionDraft
import com.dratelin.data.models.assignments.QuestionsWrapper
import com.dratelin.data.models.assignments.UserLastQuestion
import com.dratelin.data.models.assignments.listquestions.Question
import kotlinx.coroutines.flow.Flow

/**
 * An implementation of [AssignmentsRepository]: the server for assignments and answers, the
 * device for the last page reached.
 */
internal class AssignmentsRepositoryImpl(
    private val remoteAssignmentsDao: RemoteAssignmentsDao,
    private val localAssignmentsDao: LocalAssignmentsDao
) : AssignmentsRepository {

    override suspend fun getAssignments(type: String?, pageNumber: Int): BaseWrapper<List<Assignment>> {
        // The type and page number go out under the keys "type" and "page", and this map passes
        // through removeNull before the DAO sees it.
        return remoteAssignmentsDao.getAssignments(mapOf("type" to type, "page" to pageNumber).removeNull())
    }

    override suspend fun addAssignment(
        title: String?,
        description: String?,
        type: String?,
        endDate: String?,
        totalGrade: String?
    ): BaseWrapper<Assignment> {
        return remoteAssignmentsDao.addAssignment(assignmentBody(title, description, type, endDate, totalGrade))
    }

    override suspend fun editAssignment(
        id: String?,
        title: String?,
        description: String?,
        type: String?,
        endDate: String?,
        totalGrade: String?
    ): BaseWrapper<Assignment> {
        // The id goes to the DAO apart from the body, so the body built here carries no id field.
        return remoteAssignmentsDao.editAssignment(id, assignmentBody(title, description, type, endDate, totalGrade))
    }

    /**
     * Keys use the server's snake_case names such as end_date and total_grade; null values stay in
     * this map, unlike in getAssignments, which runs its map through removeNull.
     */
    private fun assignmentBody(
        title: String?,
        description: String?,
        type: String?,
        endDate: String?,
        totalGrade: String?
    ): Map<String, Any?> = mapOf(
        "title" to title,
        "description" to description,
        "type" to type,
        "end_date" to endDate,
        "total_grade" to totalGrade
    )

    override suspend fun deleteAssignment(id: String?): NoContentBaseWrapper {
        return remoteAssignmentsDao.deleteAssignment(id)
    }

    override suspend fun getQuestions(assignment: Assignment?): BaseWrapper<QuestionsWrapper> {
        // A null assignment passes a null id to the DAO rather than failing here.
        return remoteAssignmentsDao.getQuestions(assignment?.id)
    }

    override suspend fun getDraft(assignmentId: String?, submissionId: String?): BaseWrapper<List<QuestionDraft>> {
        return remoteAssignmentsDao.getDraft(assignmentId, submissionId)
    }

    override suspend fun saveAnswers(data: Map<String, Any?>?): BaseWrapper<Boolean> {
        // A null map is sent as an empty one, so the DAO always receives a non-null body.
        return remoteAssignmentsDao.saveAnswers(data.orEmpty())
    }

    override suspend fun submitAnswers(data: Map<String, Any?>): NoContentBaseWrapper {
        return remoteAssignmentsDao.submitAnswers(data)
    }

    /**
     * The local DAO's Flow is returned as is and not collected here, so it only runs once a caller
     * collects it.
     */
    override fun getLastQuestion(assignmentId: String): Flow<UserLastQuestion?> {
        return localAssignmentsDao.getLastQuestion(assignmentId)
    }

    override suspend fun insertLastQuestion(userLastQuestion: UserLastQuestion) {
        localAssignmentsDao.insertLastQuestion(userLastQuestion)
    }

    override suspend fun deleteLastQuestion(assignmentId: String) {
        localAssignmentsDao.deleteLastQuestion(assignmentId)
    }

    override suspend fun getQuestionList(assignmentId: String): BaseWrapper<List<Question>> {
        return remoteAssignmentsDao.getQuestionList(assignmentId)
    }

    override suspend fun deleteQuestion(questionId: String?): NoContentBaseWrapper {
        return remoteAssignmentsDao.deleteQuestion(questionId)
    }
}
