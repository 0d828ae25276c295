package com.dratelin.data.repositories.callchild

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.callchildren.CallStatus
import com.dratelin.data.models.callchildren.ChildStudent
import com.dratelin.data.models.callchildren.DriverStudent
import com.dratelin.data.models.callchildren.Request

/**
 * Contract for calling a child out of school and following the call. Every member suspends, so it
 * must be called from a coroutine.
 */
interface CallChildRepository {

    /**
     * Calls a child.
     *
     * @param userId the child's id.
     *
     * @return [BaseWrapper] of the new [Request].
     */
    suspend fun callChild(userId: String?): BaseWrapper<Request>

    /**
     * @param requestId the call request's id.
     *
     * @return [BaseWrapper] of the request's [CallStatus].
     */
    suspend fun getCallStatus(requestId: String?): BaseWrapper<CallStatus>

    /**
     * Changes the status of a call request.
     *
     * @param requestId the call request's id.
     * @param status the id of the new CallStatusTypes.
     *
     * @return [NoContentBaseWrapper].
     */
    suspend fun changeCallStatus(requestId: String?, status: String): NoContentBaseWrapper

    /**
     * @return [BaseWrapper] of the signed-in driver's students.
     */
    suspend fun getPersonalDriverStudents(): BaseWrapper<MutableList<DriverStudent>>

    /**
     * @return [BaseWrapper] of the signed-in guardian's children.
     */
    suspend fun getGuardianChildStudents(): BaseWrapper<List<ChildStudent>>
}
