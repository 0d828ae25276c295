/*
 * Retrofit calls for listing rooms as a student or a teacher, getting a room's upcoming or passed
 * URL, adding, editing and deleting rooms, and reading statuses, vendors, teachers and
 * preparations. The class-level @JvmSuppressWildcards covers every map parameter at once.
 */
package com.dratelin.data.daos.vcr

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.models.vcr.lecturetimeslotpreparation.LectureTimeslotPreparation
import com.dratelin.data.models.vcr.teacher.Teacher
import com.dratelin.data.models.vcr.vcrconfirm.VcrConfirmResponse
import com.dratelin.data.models.vcr.vendor.VcrStatusWrapper
import com.dratelin.data.models.vcr.vendor.VendorResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * The main API's virtual classroom endpoints.
 */
@JvmSuppressWildcards
interface RemoteVcrDao {

    /**
     * Each map entry becomes one query parameter, its value sent through toString(), so an Int 2
     * is sent as "2".
     */
    @GET("vcr/student-rooms")
    suspend fun getSmartClassrooms(@QueryMap params: Map<String, Any>): BaseWrapper<List<VcrResponse>>

    @GET("vcr/teacher-rooms")
    suspend fun getTeacherSmartClassrooms(@QueryMap params: Map<String, Any>): BaseWrapper<List<VcrResponse>>

    @GET("vcr/upcoming-url")
    suspend fun getUpcomingVcrUrl(@QueryMap params: Map<String, String?>): BaseWrapper<VcrConfirmResponse>

    @GET("vcr/passed-url")
    suspend fun getPassedVcrUrl(@QueryMap params: Map<String, String?>): BaseWrapper<VcrConfirmResponse>

    @FormUrlEncoded
    @POST("vcr/delete")
    suspend fun deleteVcr(@FieldMap params: Map<String, String?>): NoContentBaseWrapper

    @FormUrlEncoded
    @POST("vcr/add")
    suspend fun addVcr(@FieldMap params: Map<String, String>): NoContentBaseWrapper

    @FormUrlEncoded
    @POST("vcr/edit")
    suspend fun editVcr(@FieldMap params: Map<String, String>): NoContentBaseWrapper

    /**
     * The Int values are sent as their decimal text in the query.
     */
    @GET("vcr/status")
    suspend fun getVcrStatus(@QueryMap params: Map<String, Int?>): BaseWrapper<VcrStatusWrapper>

    @GET("vcr/vendors")
    suspend fun getVendors(): BaseWrapper<VendorResponse>

    @GET("vcr/lecture-timeslots-preparations")
    suspend fun getLectureTimeslotsPreparations(@QueryMap params: Map<String, String>): BaseWrapper<List<LectureTimeslotPreparation>>

    @GET("vcr/teachers")
    suspend fun getTeachers(): BaseWrapper<List<Teacher>>

    /**
     * The room is picked by the query map alone; the path carries no id.
     */
    @GET("vcr/details")
    suspend fun getVcrDetails(@QueryMap params: Map<String, String?>): BaseWrapper<VcrResponse>

    @GET("vcr/upcoming")
    suspend fun getUpcomingVCRs(): BaseWrapper<List<VcrResponse>>
}
