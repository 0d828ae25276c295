package com.dratelin.data.repositories.assignments

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.models.assignments.QuestionDraft
import com.dratelin.data.models.assignments.QuestionsWrapper
import com.dratelin.data.models.assignments.UserLastQuestion
import com.dratelin.data.models.assignments.listquestions.Question
import kotlinx.coroutines.flow.Flow

/**
 * Contract for listing, adding, editing and deleting assignments, for solving them (questions,
 * drafts, answers, the last page reached) and for the teacher's list of their questions.
 */
interface AssignmentsRepository {

    /**
     * One page of the assignments of the given type ("Homework" or "Exam").
     */
    suspend fun getAssignments(type: String?, pageNumber: Int): BaseWrapper<List<Assignment>>

    suspend fun addAssignment(
        title: String?,
        description: String?,
        type: String?,
        endDate: String?,
        totalGrade: String?
    ): BaseWrapper<Assignment>

    suspend fun editAssignment(
        id: String?,
        title: String?,
        description: String?,
        type: String?,
        endDate: String?,
        totalGrade: String?
    ): BaseWrapper<Assignment>

    suspend fun deleteAssignment(id: String?): NoContentBaseWrapper

    /**
     * The questions of [assignment] and the settings to solve them under.
     */
    suspend fun getQuestions(assignment: Assignment?): BaseWrapper<QuestionsWrapper>

    /**
     * The answers saved so far; [submissionId] picks the submission, empty for the current one.
     */
    suspend fun getDraft(assignmentId: String?, submissionId: String?): BaseWrapper<List<QuestionDraft>>

    /**
     * Saves the answers of one question as a draft; the data tells whether the answer is correct.
     */
    suspend fun saveAnswers(data: Map<String, Any?>?): BaseWrapper<Boolean>

    suspend fun submitAnswers(data: Map<String, Any?>): NoContentBaseWrapper

    fun getLastQuestion(assignmentId: String): Flow<UserLastQuestion?>

    suspend fun insertLastQuestion(userLastQuestion: UserLastQuestion)

    suspend fun deleteLastQuestion(assignmentId: String)

    suspend fun getQuestionList(assignmentId: String): BaseWrapper<List<Question>>

    suspend fun deleteQuestion(questionId: String?): NoContentBaseWrapper
}
