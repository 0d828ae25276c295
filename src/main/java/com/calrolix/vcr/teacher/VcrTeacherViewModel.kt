package com.calrolix.vcr.teacher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calrolix.vcr.VcrViewModel
import com.calrolix.vcr.requestResource
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.repositories.vcr.VcrRepository
import kotlinx.coroutines.launch

/**
 * The VCRs a teacher gives: opening a session, loading one for editing, deleting one.
 */
open class VcrTeacherViewModel(private val vcrRepository: VcrRepository) : VcrViewModel() {

    private val _notifyItemRemovedLiveData = MutableLiveData<Int>()

    /**
     * The position of each row removed by [deleteVcr].
     */
    val notifyItemRemovedLiveData: LiveData<Int> = _notifyItemRemovedLiveData

    override suspend fun getRooms(key: String?, pageNumber: Int, text: CharSequence?): BaseWrapper<List<VcrResponse>> =
        vcrRepository.getTeacherSmartClassrooms(key, pageNumber, text)

    /**
     * Type "0" asks for the session of an upcoming VCR by its id, "1" for the recording of a
     * passed one by its session code.
     */
    fun getVCRURL(vcrId: String, type: String): LiveData<Resource> = requestResource {
        if (type == PASSED) vcrRepository.getPassedVcrUrl(vcrId) else vcrRepository.getUpcomingVcrUrl(vcrId)
    }

    fun getVcrDetails(id: String?, vendorId: String?): LiveData<Resource> =
        requestResource { vcrRepository.getVcrDetails(id, vendorId) }

    /**
     * The row shows its progress while the server deletes the VCR, and leaves the list once it
     * has.
     */
    override fun deleteVcr(position: Int) {
        val vcr = getVcr(position) ?: return
        vcr.deleting = true
        viewModelScope.launch {
            val deleted = try {
                vcrRepository.deleteVcr(vcr.sessionCode, vcr.id).success == true
            } catch (e: Exception) {
                false
            }
            vcr.deleting = false
            if (deleted) {
                val current = (0 until getVcrCount()).indexOfFirst { getVcr(it) === vcr }
                if (current >= 0) {
                    deleteItem(current)
                    _notifyItemRemovedLiveData.value = current
                }
            }
        }
    }

    override fun getCurrentRole(): UserRole = UserRole.TEACHER

    companion object {
        const val PASSED = "1"
    }
}
