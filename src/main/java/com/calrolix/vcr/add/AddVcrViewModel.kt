/*
 * Backs a screen that either edits a VCR passed in the fragment arguments or creates one from the
 * vendor and teacher arguments. The init block picks the mode, seeds vcrResponse and fills its
 * display fields once; the screen then changes vcrResponse and calls onApplyClicked, which sends
 * it to the repository's edit or add call on the IO dispatcher. Results come back as a LiveData of
 * Resource values: loading on, the outcome, then loading off. Both init and apply choose the mode
 * by whether the argument vcr is null.
 */
package com.calrolix.vcr.add

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.calrolix.vcr.R
import com.dratelin.core.BaseViewModel
import com.dratelin.core.utils.toInt
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.models.vcr.sharewith.ShareWithStatus
import com.dratelin.data.models.vcr.sharewith.ShareWithStatusTypes
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.vcr.VcrRepository
import com.dratelin.data.toString
import kotlinx.coroutines.Dispatchers

class AddVcrViewModel(
    fragment: Fragment,
    private val vcrRepository: VcrRepository,
    private val addVcrFragmentArgs: AddVcrFragmentArgs
) : BaseViewModel() {

    /**
     * The application context is rebuilt with the fragment's current resource configuration, so
     * resource strings and share-with labels follow that configuration without this ViewModel
     * storing the fragment.
     */
    private val appContext = fragment.requireContext()
        .run { applicationContext.createConfigurationContext(resources.configuration) }

    /**
     * In edit mode this is the same object as the argument vcr, so edits made through it also show
     * on the argument.
     */
    var vcrResponse: VcrResponse? = null
        private set

    init {
        if (addVcrFragmentArgs.vcr != null) {
            // Edit mode clears weeklyRepeated and recurring on the vendor's settings before
            // initData runs.
            addVcrFragmentArgs.vcr?.vendor?.vcrStatusWrapper?.settings?.weeklyRepeated = false
            addVcrFragmentArgs.vcr?.vendor?.vcrStatusWrapper?.settings?.recurring = false
            vcrResponse = addVcrFragmentArgs.vcr
            initData()
        } else {
            // Add mode starts from an empty response that carries only the vendor and teacher from
            // the arguments.
            vcrResponse = VcrResponse()
            vcrResponse?.vendor = addVcrFragmentArgs.vendor
            vcrResponse?.teacher = addVcrFragmentArgs.teacher
            initData()
        }
    }

    fun getShareWithList(): List<ShareWithStatus>? {
        return ShareWithStatusTypes.getList(appContext)
    }

    /**
     * Runs from init; appContext is read with requireContext before it, so the fragment must be
     * attached when this ViewModel is built, or it throws.
     */
    private fun initData() {
        // Fills the response's display text and values from its raw fields; the suffixes come from
        // string resources through appContext.
        vcrResponse?.setSelectedLectures(suffix = appContext.getString(R.string.selected))
        vcrResponse?.setDuration(suffix = appContext.getString(R.string.minute))
        vcrResponse?.setVendorLink()
        vcrResponse?.setDate()
        vcrResponse?.setTime()
        vcrResponse?.setShareWithText(appContext)
        vcrResponse?.setRepeatUntilText()
        vcrResponse?.setAllowStudentStartVcrValue()
        vcrResponse?.setWeeklyRepeatValue()
        vcrResponse?.setRecurringValue()
    }

    fun onApplyClicked(): LiveData<Resource> {
        // The block runs once the LiveData gains an active observer, and each call returns a new
        // LiveData, so each call sends a new request.
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource = if (addVcrFragmentArgs.vcr != null) {
                startEditingVcr()
            } else {
                startAddingVcr()
            }
            emit(resource)
            // Loading(false) is emitted after the result, so observers see the outcome before the
            // loading flag clears.
            emit(Resource.Loading(false))
        }
    }

    private suspend fun startEditingVcr(): Resource {
        return try {
            // The start time joins the yyyy-MM-dd date and the HH:mm time with one space. Booleans
            // are sent as their toInt value in text. A null sharingStatus id becomes the text
            // "null" through Kotlin's nullable toString.
            val result = vcrRepository.editVcr(
                id = vcrResponse?.id,
                vendor = vcrResponse?.vendor?.id,
                title = vcrResponse?.title,
                zoomLink = vcrResponse?.zoomLink,
                externalLink = vcrResponse?.externalLink,
                passcode = vcrResponse?.passcode,
                lectures = vcrResponse?.lectures,
                startingTime = "${vcrResponse?.dateValue.toString("yyyy-MM-dd")} ${vcrResponse?.timeValue.toString("HH:mm")}",
                duration = vcrResponse?.duration,
                sharingStatus = vcrResponse?.sharingStatus?.id.toString(),
                allowStart = vcrResponse?.allowStudentStartVcr?.toInt()?.toString(),
                weeklyRepeat = vcrResponse?.weeklyRepeat?.toInt()?.toString(),
                repeatUntil = vcrResponse?.repeatUntil?.toString("yyyy-MM-dd"),
                recurring = vcrResponse?.recurring?.toInt()?.toString()
            )
            // A "No Results" message counts as success even when success is not true; any other
            // result becomes a business error with the server message and code.
            if (result.success == true || result.message == "No Results") Resource.Success(result)
            else Resource.Error(NetworkException.Business(result.message, result.code))
        } catch (e: Exception) {
            // Any thrown exception is mapped by getRequestException into an error resource instead
            // of leaving the liveData block.
            Resource.Error(
                getRequestException(
                    e
                )
            )
        }
    }

    /**
     * Same flow as startEditingVcr, but it sends no id and adds the teacher id.
     */
    private suspend fun startAddingVcr(): Resource {
        return try {
            val result = vcrRepository.addVcr(
                vendor = vcrResponse?.vendor?.id,
                teacherId = vcrResponse?.teacher?.id,
                title = vcrResponse?.title,
                zoomLink = vcrResponse?.zoomLink,
                externalLink = vcrResponse?.externalLink,
                passcode = vcrResponse?.passcode,
                lectures = vcrResponse?.lectures,
                startingTime = "${vcrResponse?.dateValue.toString("yyyy-MM-dd")} ${vcrResponse?.timeValue.toString("HH:mm")}",
                duration = vcrResponse?.duration,
                sharingStatus = vcrResponse?.sharingStatus?.id.toString(),
                allowStart = vcrResponse?.allowStudentStartVcr?.toInt()?.toString(),
                weeklyRepeat = vcrResponse?.weeklyRepeat?.toInt()?.toString(),
                repeatUntil = vcrResponse?.repeatUntil?.toString("yyyy-MM-dd"),
                recurring = vcrResponse?.recurring?.toInt()?.toString()
            )
            if (result.success == true || result.message == "No Results") Resource.Success(result)
            else Resource.Error(NetworkException.Business(result.message, result.code))
        } catch (e: Exception) {
            Resource.Error(getRequestException(e))
        }
    }
}
