package com.dratelin.data.repositories.switchschools

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.switchschools.School

/**
 * The schools the signed-in user may switch to.
 */
interface SwitchSchoolsRepository {

    suspend fun getSwitchSchoolsList(): BaseWrapper<List<School>>
}
