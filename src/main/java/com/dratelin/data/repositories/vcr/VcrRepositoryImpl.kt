/*
 * Implements VcrRepository by turning each call's arguments into a string-keyed parameter map,
 * handing it to the matching RemoteVcrDao function and returning the DAO's wrapper unchanged. The
 * list, create and edit paths pass their maps through removeNull. The URL, delete, status and
 * details calls send their maps exactly as built. For create and edit, lectures are flattened into
 * bracket-indexed keys such as lectures_ids[0][lecture_id]. No result is cached, and no call
 * depends on another having run first.
 */
package com.dratelin.data.repositories.vcr

import com.dratelin.core.utils.android.removeNull
import com.dratelin.data.daos.vcr.RemoteVcrDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.vcr.Lecture
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.models.vcr.lecturetimeslotpreparation.LectureTimeslotPreparation
import com.dratelin.data.models.vcr.teacher.Teacher
import com.dratelin.data.models.vcr.vcrconfirm.VcrConfirmResponse
import com.dratelin.data.models.vcr.vendor.VcrStatusWrapper
import com.dratelin.data.models.vcr.vendor.VendorResponse
import com.dratelin.data.prefs.Prefs

/**
 * An implementation of [VcrRepository].
 *
 */
internal class VcrRepositoryImpl(
    private val remoteVcrDao: RemoteVcrDao,
    private val prefs: Prefs
) : VcrRepository {

    /**
     * {@inheritDoc}
     */
    override suspend fun getSmartClassrooms(
        key: String?,
        pageNumber: Int,
        text: CharSequence?
    ): BaseWrapper<List<VcrResponse>> {
        // Maps the paging and search arguments to the short wire keys "old", "p" and "q", then
        // runs the map through removeNull before the request. pageNumber is a non-null Int, while
        // key and text may be null.
        return remoteVcrDao.getSmartClassrooms(
            mapOf(
                "old" to key,
                "p" to pageNumber,
                "q" to text
            ).removeNull(),
        )
    }

    /**
     * {@inheritDoc}
     */
    override suspend fun getTeacherSmartClassrooms(
        key: String?,
        pageNumber: Int,
        text: CharSequence?
    ): BaseWrapper<List<VcrResponse>> {
        // Uses the same key mapping as getSmartClassrooms; only the DAO function differs.
        return remoteVcrDao.getTeacherSmartClassrooms(
            mapOf(
                "old" to key,
                "p" to pageNumber,
                "q" to text
            ).removeNull(),
        )
    }

    /**
     * {@inheritDoc}
     */
    override suspend fun getUpcomingVcrUrl(vcrId: String?): BaseWrapper<VcrConfirmResponse> {
        // The id goes out under "id" with no removeNull pass, so a null vcrId stays in the map as
        // a null value.
        return remoteVcrDao.getUpcomingVcrUrl(mapOf("id" to vcrId))
    }

    /**
     * {@inheritDoc}
     */
    override suspend fun getPassedVcrUrl(vcrId: String?): BaseWrapper<VcrConfirmResponse> {
        // Unlike getUpcomingVcrUrl, the value named vcrId is sent under "session_code" rather than
        // "id". A caller switching between the two URL methods must supply whatever value that key
        // expects.
        return remoteVcrDao.getPassedVcrUrl(mapOf("session_code" to vcrId))
    }

    /**
     * {@inheritDoc}
     */
    override suspend fun deleteVcr(sessionCode: String?, vcrId: String?): NoContentBaseWrapper {
        // Both identifiers are sent together and neither is filtered, so a null one is still
        // present as a key with a null value.
        val map = mapOf(
            "session_code" to sessionCode,
            "id" to vcrId
        )
        return remoteVcrDao.deleteVcr(map)
    }

    override suspend fun addVcr(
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
    ): NoContentBaseWrapper {
        // Builds a mutable map so that the per-lecture keys can be added before filtering.
        // teacherId is sent as "tuid" and allowStart as "allow_student_start_vcr".
        val params = mutableMapOf<String, String?>(
            "vendor" to vendor,
            "tuid" to teacherId,
            "title" to title,
            "zoom_link" to zoomLink,
            "external_link" to externalLink,
            "passcode" to passcode,
            "starting_time" to startingTime,
            "duration" to duration,
            "sharing_status" to sharingStatus,
            "allow_student_start_vcr" to allowStart,
            "weekly_repeat" to weeklyRepeat,
            "repeat_until" to repeatUntil,
            "recurring" to recurring
        ).apply {
            // Flattens lectures into indexed triples. With two lectures this adds six keys:
            // lectures_ids[0][lecture_id], lectures_ids[0][timeslot_id] and
            // lectures_ids[0][preparation_id], then the same three for index 1. A null list adds
            // none. A lecture without a timeslot or preparation puts a null value here, and
            // removeNull runs only after this loop.
            lectures?.forEachIndexed { index, lecture ->
                put("lectures_ids[$index][lecture_id]", lecture?.id)
                put("lectures_ids[$index][timeslot_id]", lecture?.timeslot?.id)
                put("lectures_ids[$index][preparation_id]", lecture?.preparation?.id)
            }
        }.removeNull()

        return remoteVcrDao.addVcr(
            params = params
        )
    }

    override suspend fun editVcr(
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
    ): NoContentBaseWrapper {
        // Has the same map shape as addVcr, except that the record id is sent as "id" and there is
        // no "tuid" entry, since this method takes no teacher.
        val params = mutableMapOf<String, String?>(
            "id" to id,
            "vendor" to vendor,
            "title" to title,
            "zoom_link" to zoomLink,
            "external_link" to externalLink,
            "passcode" to passcode,
            "starting_time" to startingTime,
            "duration" to duration,
            "sharing_status" to sharingStatus,
            "allow_student_start_vcr" to allowStart,
            "weekly_repeat" to weeklyRepeat,
            "repeat_until" to repeatUntil,
            "recurring" to recurring
        ).apply {
            // Indices come from list position, so reordering lectures changes which index each
            // triple lands on. The keys match addVcr's exactly.
            lectures?.forEachIndexed { index, lecture ->
                put("lectures_ids[$index][lecture_id]", lecture?.id)
                put("lectures_ids[$index][timeslot_id]", lecture?.timeslot?.id)
                put("lectures_ids[$index][preparation_id]", lecture?.preparation?.id)
            }
        }.removeNull()

        return remoteVcrDao.editVcr(
            params = params
        )
    }

    /**
     * {@inheritDoc}
     */
    override suspend fun getVcrStatus(vendor: Int?): BaseWrapper<VcrStatusWrapper> {
        // The Int vendor goes into the map as is, with no removeNull pass.
        return remoteVcrDao.getVcrStatus(mapOf("vendor" to vendor))
    }

    /**
     * {@inheritDoc}
     */
    override suspend fun getVendors(): BaseWrapper<VendorResponse> {
        return remoteVcrDao.getVendors()
    }

    /**
     * {@inheritDoc}
     */
    override suspend fun getLectureTimeSlotsPreparations(lecturesIds: List<String>): BaseWrapper<List<LectureTimeslotPreparation>> {
        // The key prefix is "lecture_ids", not the "lectures_ids" used by addVcr and editVcr. For
        // ids ["7", "9"] the map is {lecture_ids[0]=7, lecture_ids[1]=9}. Distinct indices keep
        // toMap from merging equal ids, and an empty list gives an empty map.
        val params = lecturesIds.mapIndexed { index, id ->
            "lecture_ids[$index]" to id
        }.toMap()
        return remoteVcrDao.getLectureTimeslotsPreparations(params)
    }

    /**
     * {@inheritDoc}
     */
    override suspend fun getTeachers(): BaseWrapper<List<Teacher>> {
        return remoteVcrDao.getTeachers()
    }

    /**
     * {@inheritDoc}
     */
    override suspend fun getVcrDetails(id: String?, vendorId: String?): BaseWrapper<VcrResponse> {
        // Sends "id" and "vendor_id" unfiltered, so null arguments remain in the map as null
        // values.
        return remoteVcrDao.getVcrDetails(
            mapOf(
                "id" to id,
                "vendor_id" to vendorId
            )
        )
    }

    /**
     * {@inheritDoc}
     */
    override suspend fun getUpcomingVCRs(): BaseWrapper<List<VcrResponse>> {
        return remoteVcrDao.getUpcomingVCRs()
    }
}
