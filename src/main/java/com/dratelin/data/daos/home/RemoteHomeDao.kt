/*
 * Retrofit suspend calls for home screens. Student and teacher each get their own home response;
 * the admin dashboard reads content statistics, score rankings at section, school, group and
 * all-school level, ambassadors, total absences and SMS usage.
 */
package com.dratelin.data.daos.home

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.home.StudentHomeResponse
import com.dratelin.data.models.home.TeacherHomeResponse
import com.dratelin.data.models.home.admin.SmsUsage
import com.dratelin.data.models.home.admin.Statistic
import com.dratelin.data.models.home.admin.TopScoresSchool
import com.dratelin.data.models.home.admin.TopScoresSchoolGroup
import com.dratelin.data.models.home.admin.TopSectionScore
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The main API's home endpoints: the student's and teacher's shortcuts and the admin dashboard.
 */
interface RemoteHomeDao {

    @GET("home/student")
    suspend fun getStudentHome(): BaseWrapper<StudentHomeResponse>

    @GET("home/teacher")
    suspend fun getTeacherHome(): BaseWrapper<TeacherHomeResponse>

    @GET("dashboard/content-statistics")
    suspend fun getContentStatistics(): BaseWrapper<List<Statistic>>

    /**
     * A null schoolId is left out of the query.
     */
    @GET("dashboard/top-sections-scores")
    suspend fun getTopSectionsScores(@Query("school_id") schoolId: String?): BaseWrapper<List<TopSectionScore>>

    /**
     * role_id is required and picks whose scores are ranked.
     */
    @GET("dashboard/top-scores-school")
    suspend fun getTopScoresSchool(@Query("role_id") roleId: String): BaseWrapper<List<TopScoresSchool>>

    @GET("dashboard/top-scores-school-group")
    suspend fun getTopScoresSchoolGroup(@Query("role_id") roleId: String): BaseWrapper<List<TopScoresSchoolGroup>>

    /**
     * Returns the same element type as the school-group ranking.
     */
    @GET("dashboard/top-scores-all-schools")
    suspend fun getTopScoresAllSchools(@Query("role_id") roleId: String): BaseWrapper<List<TopScoresSchoolGroup>>

    /**
     * Returns the same element type as the school ranking.
     */
    @GET("dashboard/ambassadors")
    suspend fun getAmbassadors(): BaseWrapper<List<TopScoresSchool>>

    /**
     * The wrapper holds a single number.
     */
    @GET("dashboard/total-absences")
    suspend fun getDashboardTotalAbsences(): BaseWrapper<Int>

    @GET("dashboard/sms-usage")
    suspend fun getSmsUsage(): BaseWrapper<SmsUsage>
}
