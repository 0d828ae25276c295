package com.dratelin.data.daos.switchschools

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.switchschools.School
import retrofit2.http.GET

/**
 * The main API's list of the schools a user may switch to, each with its sub-schools.
 */
interface RemoteSwitchSchoolsDao {

    @GET("switch-schools")
    suspend fun getSwitchSchoolsList(): BaseWrapper<List<School>>
}
