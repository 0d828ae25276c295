package com.dratelin.data.repositories.classvisits

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.calendar.teacher.teacherlectures.TeacherLecture
import com.dratelin.data.models.classvisits.ClassVisit

/**
 * Class visits and the lectures they can be made to.
 */
interface ClassVisitsRepository {

    suspend fun getClassVisits(): BaseWrapper<List<ClassVisit>>

    suspend fun getLectures(): BaseWrapper<List<TeacherLecture>>

    /**
     * Adds a visit to the lecture on [date] (yyyy-MM-dd) at [time] (HH:mm).
     */
    suspend fun addClassVisit(lectureId: String, date: String, time: String, notes: String?): BaseWrapper<ClassVisit>
}
