/*
 * Retrofit suspend calls for calling a child. A guardian or driver lists the students they may
 * call, sends a call, polls its status and changes it.
 */
package com.dratelin.data.daos.callchild

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.callchildren.CallStatus
import com.dratelin.data.models.callchildren.ChildStudent
import com.dratelin.data.models.callchildren.DriverStudent
import com.dratelin.data.models.callchildren.Request
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The main API's call-a-child endpoints: the students a guardian or driver may call, and the call
 * requests with their status.
 */
interface RemoteCallChildDao {

    /**
     * The userId parameter is sent as student_id; the returned Request carries what is needed to
     * query its status.
     */
    @FormUrlEncoded
    @POST("call-child/call")
    suspend fun callChild(@Field("student_id") userId: String?): BaseWrapper<Request>

    @GET("call-child/status")
    suspend fun getCallStatus(@Query("request_id") requestId: String?): BaseWrapper<CallStatus>

    /**
     * status is sent as a string field.
     */
    @FormUrlEncoded
    @POST("call-child/change-status")
    suspend fun changeCallStatus(
        @Field("request_id") requestId: String?,
        @Field("status") status: String
    ): NoContentBaseWrapper

    /**
     * Returns a MutableList, so callers can change the list in place.
     */
    @GET("call-child/driver-students")
    suspend fun getPersonalDriverStudents(): BaseWrapper<MutableList<DriverStudent>>

    @GET("call-child/guardian-children")
    suspend fun getGuardianChildStudents(): BaseWrapper<List<ChildStudent>>
}
