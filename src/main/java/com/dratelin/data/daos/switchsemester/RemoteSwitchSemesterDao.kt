/*
 * One Retrofit GET with no parameters, returning the semesters list inside a BaseWrapper.
 */
package com.dratelin.data.daos.switchsemester

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.switchsemester.Semester
import retrofit2.http.GET

interface RemoteSwitchSemesterDao {

    @GET("semesters")
    suspend fun getSemesters(): BaseWrapper<List<Semester>>
}
