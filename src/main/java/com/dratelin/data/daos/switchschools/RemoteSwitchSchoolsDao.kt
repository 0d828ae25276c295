/*
 * Lists the schools the user can switch to and posts the chosen school_id, getting an AuthWrapper
 * back as switching roles does.
 */
package com.dratelin.data.daos.switchschools

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.switchroles.AuthWrapper
import com.dratelin.data.models.switchschools.School
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface RemoteSwitchSchoolsDao {

    @GET("switch-schools")
    suspend fun getSwitchSchoolsList(): BaseWrapper<List<School>>

    /**
     * A null schoolId leaves the school_id field out of the form.
     */
    @FormUrlEncoded
    @POST("switch-schools/change")
    suspend fun changeSchool(@Field("school_id") schoolId: String?): BaseWrapper<AuthWrapper>
}
