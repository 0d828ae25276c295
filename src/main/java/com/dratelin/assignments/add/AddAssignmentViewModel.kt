/*
 * Saves the add-assignment form through the repository, editing when the arguments say so and
 * adding otherwise, and reports each save as a LiveData stream of Resource values.
 */
package com.dratelin.assignments.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.assignments.AssignmentsRepository

/**
 * Adds an assignment, or saves the changes to the one being edited.
 */
class AddAssignmentViewModel(
    private val assignmentsRepository: AssignmentsRepository,
    private val args: AddAssignmentFragmentArgs
) : BaseViewModel() {

    val assignment: Assignment? get() = args.assignment

    /**
     * The due date as the server takes it ("yyyy-MM-dd"), null until one is picked.
     */
    var endDate: String? = args.assignment?.endDate

    fun onSaveClicked(title: String?, description: String?, type: String?, totalGrade: String?): LiveData<Resource> {
        // Each call builds a new stream that emits Loading(true), then one Success or Error, then
        // Loading(false), in that order.
        return liveData {
            emit(Resource.Loading(true))

            val resource = try {
                val wrapper = if (args.isEditMode) {
                    assignmentsRepository.editAssignment(args.assignment?.id, title, description, type, endDate, totalGrade)
                } else {
                    assignmentsRepository.addAssignment(title, description, type, endDate, totalGrade)
                }
                // A null flag counts as failure: success = null becomes a Business error carrying
                // the reply's message and code.
                if (wrapper.success == true) {
                    Resource.Success(wrapper)
                } else {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }

            emit(resource)
            emit(Resource.Loading(false))
        }
    }
}
