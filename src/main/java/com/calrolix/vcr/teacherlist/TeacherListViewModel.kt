/*
 * Keeps the teacher list for display and tracks one selected row. getTeachers emits a loading
 * state, then the result, then a loading-end state, while appending the fetched teachers to the
 * shared list with their flags set from args.selectedId. Readers then get items by position.
 * toggleClickedSelectable flips flags and posts each changed position to changedPosition so those
 * rows can be redrawn.
 */
package com.calrolix.vcr.teacherlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.vcr.teacher.Teacher
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.requestException
import com.dratelin.data.repositories.vcr.VcrRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TeacherListViewModel(
    private val vcrRepository: VcrRepository,
    private val args: TeacherListFragmentArgs
) : BaseViewModel() {

    /**
     * Shared by every reader; each getTeachers call appends to it rather than replacing it.
     */
    private var teachers: MutableList<Teacher>? = mutableListOf()
    private val _changedPosition = MutableLiveData<Int>()
    val changedPosition: LiveData<Int> = _changedPosition

    var lastSelectedPosition: Int? = null


    /**
     * Number of the current page.
     */
    private var currentPage = 1

    fun getTeachers() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val response = vcrRepository.getTeachers()
            // These no-result messages count as success, so an empty list is shown instead of an
            // error.
            if (response.success == true ||
                response.message == "No Results" ||
                response.message == "Not found" ||
                response.message == "غير موجود"
            ) {
                Resource.Success(response)
            } else {
                Resource.Error(
                    NetworkException.Business(
                        response.message,
                        response.code
                    )
                )
            }
        } catch (exception: Exception) {
            Resource.Error(exception.requestException)
        }
        // The list is appended on the main thread before the result is emitted, so observers find
        // the new items already there.
        withContext(Dispatchers.Main) {
        if (teachers != null) {
            val list = resource.element<BaseWrapper<List<Teacher>>>()?.data ?: mutableListOf<Teacher>()
            teachers!!.addAll(getFilteredList(list))
        }
        emit(resource)
        }
        emit(Resource.Loading(false))
    }


    /**
     * Resets every teacher's selected flag to false, then sets it to true on those whose id equals
     * a non-empty args.selectedId; the map calls change the same objects, so the returned list
     * carries the flags.
     */
    private fun getFilteredList(teachers: List<Teacher>): List<Teacher> {
        var modifiedList = teachers.map {
            it.selected = false
            it
        }
        modifiedList = modifiedList.filter {
            it.id == args.selectedId && !args.selectedId.isNullOrEmpty()
        }.map {
            it.selected = true
            it
        }
        return teachers
    }

    fun getItemsCount(): Int {
        return teachers?.size ?: 0
    }


    fun getTeacher(position: Int): Teacher? {
        return teachers?.get(position)
    }

    fun getTeacher(selectedId: String): Teacher? {
        return teachers?.firstOrNull {
            it.id == selectedId
        }
    }

    /**
     * Gives -1 when no teacher matches, and null only when the list itself is null.
     */
    fun getSelectedItemPosition(selectedId: String): Int? {
        return teachers?.indexOfFirst {
            it.id == selectedId
        }
    }

    private fun toggleSelected(position: Int) {
        teachers?.get(position)?.selected?.not()?.also {
            teachers?.get(position)?.selected = it
        }
        _changedPosition.postValue(position)
    }

    /**
     * Keeps a single selection: with last 2 and a click on 5, row 2 is flipped off, row 5 on, and
     * last becomes 5; clicking 5 again does nothing, and null only flips the last one.
     */
    fun toggleClickedSelectable(position: Int?) {
        if (lastSelectedPosition != position) {
            lastSelectedPosition?.let {
                toggleSelected(it)
            }

            position?.let {
                toggleSelected(it)
            }

            lastSelectedPosition = position
        }
    }
}
