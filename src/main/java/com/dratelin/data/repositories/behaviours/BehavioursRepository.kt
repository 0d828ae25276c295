package com.dratelin.data.repositories.behaviours

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.behaviours.Behaviour
import com.dratelin.data.models.user.User

/**
 * Behaviours: the ones a teacher wrote, a student's own, and the teacher's changes. Every member
 * suspends, so it must be called from a coroutine.
 */
interface BehavioursRepository {

    /**
     * One page (from 1) of the signed-in teacher's behaviours of the type [filter] that hold [text].
     */
    suspend fun getTeacherBehaviours(pageNumber: Int, filter: String?, text: CharSequence?): BaseWrapper<List<Behaviour>>

    /**
     * One page (from 1) of the signed-in student's behaviours of the type [filter] that hold [text].
     */
    suspend fun getStudentBehaviours(pageNumber: Int, filter: String?, text: CharSequence?): BaseWrapper<List<Behaviour>>

    /**
     * The students a teacher may write a behaviour for.
     */
    suspend fun getStudents(): BaseWrapper<List<User>>

    suspend fun addBehaviour(studentId: String?, title: String?, description: String?, type: String?): NoContentBaseWrapper

    suspend fun editBehaviour(id: String?, studentId: String?, title: String?, description: String?, type: String?): NoContentBaseWrapper

    suspend fun deleteBehavior(studentId: String?, id: String?): NoContentBaseWrapper
}
