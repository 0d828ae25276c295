/*
 * Room access to the user_last_questions table, keyed by assignment id: the last page is observed
 * as a Flow, saved with replace-on-conflict and deleted when no longer needed.
 */
package com.dratelin.data.daos.assignments

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dratelin.data.models.assignments.UserLastQuestion
import kotlinx.coroutines.flow.Flow

/**
 * The last page of each assignment the student was on.
 */
@Dao
interface LocalAssignmentsDao {

    /**
     * Room emits null while no row matches, and emits again whenever the table changes.
     */
    @Query("SELECT * FROM user_last_questions WHERE assignment_id = :assignmentId")
    fun getLastQuestion(assignmentId: String): Flow<UserLastQuestion?>

    /**
     * A row that conflicts with an existing one replaces it, so saving again overwrites the stored
     * page.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLastQuestion(userLastQuestion: UserLastQuestion)

    @Query("DELETE FROM user_last_questions WHERE assignment_id = :assignmentId")
    suspend fun deleteLastQuestion(assignmentId: String)
}
