/*
 * Holds the teacher's students for the picker and sends a new or edited behaviour to
 * BehavioursRepository. Each method returns a new LiveData whose block runs the repository call,
 * turns a wrapper without success == true into a Business error and any thrown exception into a
 * request error, then emits the result.
 */
package com.calrolix.behaviours.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.behaviours.Behaviour
import com.dratelin.data.models.user.User
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.behaviours.BehavioursRepository

class AddBehaviourViewModel(private val behavioursRepository: BehavioursRepository) : BaseViewModel() {

    /**
     * Filled only by a successful getStudents; read by StudentsAdapter through the count and
     * position methods.
     */
    private val students = mutableListOf<User>()

    fun getStudentsCount(): Int = students.size

    fun getStudent(position: Int): User? = students.getOrNull(position)

    /**
     * Loads the students the teacher may pick from.
     */
    fun getStudents(): LiveData<Resource> = liveData {
        val resource = try {
            val wrapper = behavioursRepository.getStudents()
            if (wrapper.success == true) Resource.Success(wrapper)
            else Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }
        // A failed load leaves the previous list in place; a success replaces it, and null data
        // gives an empty list.
        if (resource.isSuccess) {
            students.clear()
            students.addAll(resource.element<BaseWrapper<List<User>>>()?.data.orEmpty())
        }
        emit(resource)
    }

    /**
     * Saves [behaviour] with the form's values, or adds a behaviour when there is none. Emits
     * Loading(true), the result, then Loading(false).
     */
    fun onSaveClicked(
        behaviour: Behaviour?,
        studentId: String?,
        title: String,
        description: String,
        type: String
    ): LiveData<Resource> = liveData {
        emit(Resource.Loading(true))
        val resource = try {
            // A null behaviour means the form adds one; otherwise the behaviour's id picks the one
            // to edit.
            val wrapper = if (behaviour == null) {
                behavioursRepository.addBehaviour(studentId, title, description, type)
            } else {
                behavioursRepository.editBehaviour(behaviour.id, studentId, title, description, type)
            }
            if (wrapper.success == true) Resource.Success(wrapper)
            else Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }
}
