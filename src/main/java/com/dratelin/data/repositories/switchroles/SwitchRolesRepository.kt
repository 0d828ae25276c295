package com.dratelin.data.repositories.switchroles

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.switchroles.AuthWrapper
import com.dratelin.data.models.switchroles.Role
import com.dratelin.data.models.user.UserRole

/**
 * The roles of the signed-in user, and the switch to another of them.
 */
interface SwitchRolesRepository {

    suspend fun getRoles(): BaseWrapper<List<Role>>

    /**
     * Starts a session in the given role; the answer holds its token.
     */
    suspend fun switchRole(role: UserRole?): BaseWrapper<AuthWrapper>
}
