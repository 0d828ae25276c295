package com.dratelin.data.repositories.home

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.home.StudentHomeResponse
import com.dratelin.data.models.home.TeacherHomeResponse
import com.dratelin.data.models.home.admin.SmsUsage
import com.dratelin.data.models.home.admin.Statistic
import com.dratelin.data.models.home.admin.TopScoresSchool
import com.dratelin.data.models.home.admin.TopScoresSchoolGroup
import com.dratelin.data.models.home.admin.TopSectionScore

/**
 * The home screens' data: the student's (or a guardian's child's) and the teacher's shortcuts, and
 * the admin dashboard. The role ids of the active-user lists are the values of
 * admin_dashboard_roles_entry_values.
 */
interface HomeRepository {

    suspend fun getStudentHome(): BaseWrapper<StudentHomeResponse>

    suspend fun getTeacherHome(): BaseWrapper<TeacherHomeResponse>

    suspend fun getContentStatistics(): BaseWrapper<List<Statistic>>

    suspend fun getTopSectionsScores(schoolId: String?): BaseWrapper<List<TopSectionScore>>

    suspend fun getTopScoresSchool(roleId: String): BaseWrapper<List<TopScoresSchool>>

    suspend fun getTopScoresSchoolGroup(roleId: String): BaseWrapper<List<TopScoresSchoolGroup>>

    suspend fun getTopScoresAllSchools(roleId: String): BaseWrapper<List<TopScoresSchoolGroup>>

    suspend fun getAmbassadors(): BaseWrapper<List<TopScoresSchool>>

    /**
     * The absences recorded in the school.
     */
    suspend fun getDashboardTotalAbsences(): BaseWrapper<Int>

    suspend fun getSmsUsage(): BaseWrapper<SmsUsage>
}
