/*
 * Lists the lectures a VCR can be given to and keeps one shared list that the screen edits by row
 * position. Reading `lectures` fetches them, marks the ones passed in through `args` as selected
 * with their time slot and preparation, then fetches the time slots and preparations of all loaded
 * lectures into `choices`. The response fills `lectureList`. Every later edit changes a lecture in
 * that list in place and calls `onChanged`, which posts the row's position and the same list
 * again. Clicks on a time slot or preparation view post a one-entry map from the row's position to
 * its options.
 */
package com.calrolix.vcr.lecturefragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calrolix.vcr.requestResource
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.vcr.Lecture
import com.dratelin.data.models.vcr.lecturetimeslotpreparation.LectureTimeslotPreparation
import com.dratelin.data.models.vcr.lecturetimeslotpreparation.Preparation
import com.dratelin.data.models.vcr.lecturetimeslotpreparation.Timeslot
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.repositories.lectures.LecturesRepository
import com.dratelin.data.repositories.vcr.VcrRepository

/**
 * The lectures a VCR can be given to, each with its time slot and preparation. The lectures the
 * form already holds ([LectureFragmentArgs.getSelectedLectures]) start selected, with their
 * choices.
 */
class LectureFragmentViewModel(
    private val vcrRepository: VcrRepository,
    private val lecturesRepository: LecturesRepository,
    private val args: LectureFragmentArgs
) : BaseViewModel() {

    /**
     * Backs every position-based method. It is cleared and refilled on each load, and this same
     * instance is what `_lecturesList` posts, so observers always receive the same list object.
     */
    private val lectureList = mutableListOf<Lecture>()
    /**
     * Options keyed by lecture id. If a load returns no lectures, the earlier value stays, because
     * the request is skipped then.
     */
    private var choices: Map<String?, LectureTimeslotPreparation> = emptyMap()

    /**
     * The row last edited. `selectAll` and `unSelectAll` post 0 even though every row changed.
     */
    private val _changedPosition = MutableLiveData<Int>()
    val changedPosition: LiveData<Int> = _changedPosition

    private val _lecturesList = MutableLiveData<List<Lecture>>()
    val lecturesList: LiveData<List<Lecture>> = _lecturesList

    private val _timeslots = MutableLiveData<Map<Int, List<Timeslot>?>>()

    /**
     * The time slots to choose from for the lecture at the key's position.
     */
    val timeslots: LiveData<Map<Int, List<Timeslot>?>> = _timeslots

    private val _preparations = MutableLiveData<Map<Int, List<Preparation>?>>()

    /**
     * The preparations to choose from for the lecture at the key's position.
     */
    val preparations: LiveData<Map<Int, List<Preparation>?>> = _preparations

    /**
     * Loads the lectures, then the time slots and preparations of all of them; each read sends
     * the requests again.
     */
    val lectures: LiveData<Resource>
        get() = requestResource({ response ->
            lectureList.clear()
            // A null `data` leaves the list empty instead of failing.
            lectureList.addAll(response.data.orEmpty())
            _lecturesList.value = lectureList
        }) {
            // The preselection and the options request run inside `also`, so both are done before
            // the response is returned and consumed.
            lecturesRepository.getLectures().also { response ->
                val loaded = response.data.orEmpty()
                loaded.forEach { lecture ->
                    args.selectedLectures?.firstOrNull { it.id == lecture.id }?.let {
                        lecture.selected = true
                        lecture.timeslot = it.timeslot
                        lecture.preparation = it.preparation
                    }
                }
                // Skips the request when there is nothing to ask about.
                if (loaded.isNotEmpty()) {
                    // `mapNotNull` drops lectures without an id. For entries sharing a
                    // `lectureId`, `associateBy` keeps the last one.
                    choices = vcrRepository.getLectureTimeSlotsPreparations(loaded.mapNotNull { it.id })
                        .data.orEmpty().associateBy { it.lectureId }
                }
            }
        }

    /**
     * Filtered again on each read, so it reflects toggles made since the load.
     */
    val selectedLectures: Array<Lecture>
        get() = lectureList.filter { it.selected }.toTypedArray()

    fun getItemsCount(): Int = lectureList.size

    /**
     * Gives null for an out-of-range position. The mutating methods below index directly and throw
     * instead.
     */
    fun getLecture(position: Int): Lecture? = lectureList.getOrNull(position)

    fun toggleSelected(position: Int) {
        val lecture = lectureList[position]
        lecture.selected = !lecture.selected
        onChanged(position)
    }

    fun toggleExpanded(position: Int) {
        val lecture = lectureList[position]
        lecture.expanded = !lecture.expanded
        onChanged(position)
    }

    fun onTimeSlotViewClicked(position: Int) {
        // Clicking row 2, for example, posts `{2 to its timeslots}`, or an empty list when
        // `choices` has no entry for that id.
        _timeslots.value = mapOf(position to choices[lectureList[position].id]?.timeslots.orEmpty())
    }

    fun onPreparationViewClicked(position: Int) {
        _preparations.value = mapOf(position to choices[lectureList[position].id]?.preparations.orEmpty())
    }

    fun onNewTimeSlotSelected(position: Int, timeslot: Timeslot) {
        lectureList[position].timeslot = timeslot
        onChanged(position)
    }

    fun onNewPreparationSelected(position: Int, preparation: Preparation) {
        lectureList[position].preparation = preparation
        onChanged(position)
    }

    fun selectAll() {
        lectureList.forEach { it.selected = true }
        onChanged(0)
    }

    fun unSelectAll() {
        lectureList.forEach { it.selected = false }
        onChanged(0)
    }

    /**
     * The position is posted before the list.
     */
    private fun onChanged(position: Int) {
        _changedPosition.value = position
        _lecturesList.value = lectureList
    }
}
