/*
 * Hands calling a child, reading and changing a call's status, and listing a driver's students or
 * a guardian's children to the remote call-child DAO. Every result is the DAO's wrapper, returned
 * unchanged. No request ids are remembered here, so a caller following a call keeps the request id
 * from callChild for getCallStatus and changeCallStatus.
 */
package com.dratelin.data.repositories.callchild

import com.dratelin.data.daos.callchild.RemoteCallChildDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.callchildren.CallStatus
import com.dratelin.data.models.callchildren.ChildStudent
import com.dratelin.data.models.callchildren.DriverStudent
import com.dratelin.data.models.callchildren.Request

/**
 * An implementation of [CallChildRepository].
 */
internal class CallChildRepositoryImpl(
    private val remoteCallChildDao: RemoteCallChildDao
) : CallChildRepository {

    override suspend fun callChild(userId: String?): BaseWrapper<Request> =
        remoteCallChildDao.callChild(userId)

    override suspend fun getCallStatus(requestId: String?): BaseWrapper<CallStatus> =
        remoteCallChildDao.getCallStatus(requestId)

    /**
     * status is passed on as the id string of the new status type; nothing here checks that it is
     * a known value.
     */
    override suspend fun changeCallStatus(requestId: String?, status: String): NoContentBaseWrapper =
        remoteCallChildDao.changeCallStatus(requestId, status)

    /**
     * The list stays mutable as the DAO returns it, so a caller may change it in place.
     */
    override suspend fun getPersonalDriverStudents(): BaseWrapper<MutableList<DriverStudent>> =
        remoteCallChildDao.getPersonalDriverStudents()

    override suspend fun getGuardianChildStudents(): BaseWrapper<List<ChildStudent>> =
        remoteCallChildDao.getGuardianChildStudents()
}
