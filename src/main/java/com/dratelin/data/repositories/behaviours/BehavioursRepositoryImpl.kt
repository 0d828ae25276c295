/*
 * Hands each behaviour call to the remote behaviours DAO with the same arguments and returns the
 * DAO's wrapper unchanged. The teacher and student lists take the same page, filter and search
 * values but go to separate DAO calls. The class keeps no state between calls.
 */
package com.dratelin.data.repositories.behaviours

import com.dratelin.data.daos.behaviours.RemoteBehavioursDao

/**
 * An implementation of [BehavioursRepository] over the main API.
 */
internal class BehavioursRepositoryImpl(
    private val dao: RemoteBehavioursDao
) : BehavioursRepository {

    /**
     * The search text stays a CharSequence, and a null filter or text passes through; no trimming
     * or blank check is done here.
     */
    override suspend fun getTeacherBehaviours(pageNumber: Int, filter: String?, text: CharSequence?) =
        dao.getTeacherBehaviours(pageNumber, filter, text)

    override suspend fun getStudentBehaviours(pageNumber: Int, filter: String?, text: CharSequence?) =
        dao.getStudentBehaviours(pageNumber, filter, text)

    override suspend fun getStudents() = dao.getStudents()

    override suspend fun addBehaviour(studentId: String?, title: String?, description: String?, type: String?) =
        dao.addBehaviour(studentId, title, description, type)

    override suspend fun editBehaviour(id: String?, studentId: String?, title: String?, description: String?, type: String?) =
        dao.editBehaviour(id, studentId, title, description, type)

    /**
     * The student id goes first and the behaviour id second, matching the DAO's order.
     */
    override suspend fun deleteBehavior(studentId: String?, id: String?) = dao.deleteBehaviour(studentId, id)
}
