/*
 * Declares the suspending data operations for smart classrooms: paging and searching classroom
 * lists, fetching join URLs for upcoming and passed sessions, and creating, editing and deleting
 * sessions. It also loads the vendors, teachers, lecture timeslots and status these need. Every
 * call returns the server reply inside BaseWrapper or NoContentBaseWrapper, so callers read
 * success or failure from the wrapper. All methods suspend and must be called from a coroutine.
 * VcrRepositoryImpl implements each one by building a keyed parameter map for RemoteVcrDao.
 */
package com.dratelin.data.repositories.vcr

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.vcr.Lecture
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.models.vcr.lecturetimeslotpreparation.LectureTimeslotPreparation
import com.dratelin.data.models.vcr.teacher.Teacher
import com.dratelin.data.models.vcr.vcrconfirm.VcrConfirmResponse
import com.dratelin.data.models.vcr.vendor.VcrStatusWrapper
import com.dratelin.data.models.vcr.vendor.VendorResponse

interface VcrRepository {

    /**
     * Loads one page of smart classrooms. The implementation sends key as "old", pageNumber as "p"
     * and text as "q", so leaving text at its null default supplies no search term.
     */
    suspend fun getSmartClassrooms(
        key: String?,
        pageNumber: Int,
        text: CharSequence? = null
    ): BaseWrapper<List<VcrResponse>>

    /**
     * Takes the same parameters and uses the same wire keys as getSmartClassrooms, but is routed
     * to the DAO's teacher call.
     */
    suspend fun getTeacherSmartClassrooms(
        key: String?,
        pageNumber: Int,
        text: CharSequence? = null
    ): BaseWrapper<List<VcrResponse>>

    /**
     * Return the url of the upcoming Vcr.
     *
     * @param vcrId vcr's id.
     *
     * @return [BaseWrapper] of [VcrConfirmResponse].
     */
    suspend fun getUpcomingVcrUrl(vcrId: String?): BaseWrapper<VcrConfirmResponse>

    /**
     * Return the url of the passed Vcr.
     *
     * @param vcrId vcr's id.
     *
     * @return [BaseWrapper] of [VcrConfirmResponse].
     */
    suspend fun getPassedVcrUrl(vcrId: String?): BaseWrapper<VcrConfirmResponse>

    /**
     * Delete vcr.
     *
     * @param vcrId vcr's id.
     *
     * @return [NoContentBaseWrapper].
     */
    suspend fun deleteVcr(sessionCode: String?, vcrId: String?): NoContentBaseWrapper

    /**
     * Add  vcr.
     *
     * @return [NoContentBaseWrapper].
     */
    suspend fun addVcr(
        vendor: String?,
        teacherId: String?,
        title: String?,
        zoomLink: String?,
        externalLink: String?,
        passcode: String?,
        lectures: List<Lecture>?,
        startingTime: String?,
        duration: String?,
        sharingStatus: String?,
        allowStart: String?,
        weeklyRepeat: String?,
        repeatUntil: String?,
        recurring: String?
    ): NoContentBaseWrapper

    /**
     * Edit vcr.
     *
     * @param id vcr's id.
     *
     * @return [NoContentBaseWrapper].
     */
    suspend fun editVcr(
        id: String?,
        vendor: String?,
        title: String?,
        zoomLink: String?,
        externalLink: String?,
        passcode: String?,
        lectures: List<Lecture>?,
        startingTime: String?,
        duration: String?,
        sharingStatus: String?,
        allowStart: String?,
        weeklyRepeat: String?,
        repeatUntil: String?,
        recurring: String?
    ): NoContentBaseWrapper

    /**
     * vendor is an Int here, while addVcr and editVcr take it as a String. The implementation
     * sends it unchanged under "vendor".
     */
    suspend fun getVcrStatus(vendor: Int?): BaseWrapper<VcrStatusWrapper>

    suspend fun getVendors(): BaseWrapper<VendorResponse>

    /**
     * Each id becomes an indexed "lecture_ids[i]" entry, so list order decides the indices. An
     * empty list sends no parameters.
     */
    suspend fun getLectureTimeSlotsPreparations(lecturesIds: List<String>): BaseWrapper<List<LectureTimeslotPreparation>>

    suspend fun getTeachers(): BaseWrapper<List<Teacher>>

    /**
     * Both values reach the DAO as "id" and "vendor_id" without a removeNull pass.
     */
    suspend fun getVcrDetails(id: String?, vendorId: String?): BaseWrapper<VcrResponse>

    /**
     * Takes no parameters; the implementation forwards straight to RemoteVcrDao.getUpcomingVCRs.
     */
    suspend fun getUpcomingVCRs(): BaseWrapper<List<VcrResponse>>
}
