/*
 * Lists the user's roles and asks the server to switch to one, getting an AuthWrapper back.
 */
package com.dratelin.data.daos.switchroles

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.switchroles.AuthWrapper
import com.dratelin.data.models.switchroles.Role
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface RemoteSwitchRolesDao {

    @GET("user/roles")
    suspend fun getRoles(): BaseWrapper<List<Role>>

    /**
     * A null roleId sends the form with no role_id field.
     */
    @FormUrlEncoded
    @POST("user/switch-role")
    suspend fun switchRole(@Field("role_id") roleId: String?): BaseWrapper<AuthWrapper>
}
