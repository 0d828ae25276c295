package com.dratelin.data.repositories.switchschools

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.switchroles.AuthWrapper
import com.dratelin.data.models.switchschools.School

/**
 * The schools an admin may switch to, and the switch.
 */
interface SwitchSchoolsRepository {

    suspend fun getSwitchSchoolsList(): BaseWrapper<List<School>>

    /**
     * Makes the school with this id the user's school; the answer holds the school's token.
     */
    suspend fun changeSchool(schoolId: String?): BaseWrapper<AuthWrapper>
}
