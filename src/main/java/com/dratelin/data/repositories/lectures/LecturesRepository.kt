package com.dratelin.data.repositories.lectures

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.vcr.Lecture

/**
 * Contract for loading the lectures of the signed-in teacher (all of the school's for an admin).
 */
interface LecturesRepository {

    suspend fun getLectures(): BaseWrapper<List<Lecture>>
}
