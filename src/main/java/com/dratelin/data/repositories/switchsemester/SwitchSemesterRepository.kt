package com.dratelin.data.repositories.switchsemester

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.switchsemester.Semester

/**
 * The semesters of the user's school.
 */
interface SwitchSemesterRepository {

    suspend fun getSemesters(): BaseWrapper<List<Semester>>
}
