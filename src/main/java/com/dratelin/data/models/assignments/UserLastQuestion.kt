package com.dratelin.data.models.assignments

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The page of an assignment the student was on, kept on the device so that solving resumes there.
 */
@Entity(tableName = "user_last_questions")
data class UserLastQuestion(
    @PrimaryKey @ColumnInfo(name = "assignment_id") val assignmentId: String,
    @ColumnInfo(name = "question_number") val questionNumber: Int
)
