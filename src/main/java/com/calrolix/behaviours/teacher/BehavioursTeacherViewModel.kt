/*
 * Loads pages of teacher behaviours from the repository and deletes one on an IO coroutine, then
 * reports the removed index through notifyItemRemovedLiveData. The behaviour's isDeleting flag is
 * set while the request runs and is cleared if the delete fails.
 */
package com.calrolix.behaviours.teacher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calrolix.behaviours.BehavioursViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.behaviours.Behaviour
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.behaviours.BehavioursRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BehavioursTeacherViewModel(private val behavioursRepository: BehavioursRepository) :
    BehavioursViewModel() {
    private val _notifyItemRemovedLiveData = MutableLiveData<Int>()
    val notifyItemRemovedLiveData: LiveData<Int> = _notifyItemRemovedLiveData

    /**
     * Passes the arguments on in the repository's order: page number, filter, then text.
     */
    override suspend fun getBehaviours(
        text: CharSequence?,
        filter: String?,
        pageNumber: Int
    ): BaseWrapper<List<Behaviour>> =
        behavioursRepository.getTeacherBehaviours(pageNumber, filter, text)


    override fun deleteBehaviour(position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val behaviour = getBehaviour(position)
            behaviour?.isDeleting = true
            val resource: Resource = try {

                val wrapper = behavioursRepository.deleteBehavior(
                    behaviour?.studentId,
                    behaviour?.id
                )

                // The delete fails only when success isn't true and the message isn't "No
                // Results", so a "No Results" reply counts as success. Thrown exceptions also
                // become an error resource.
                if (wrapper.success != true && wrapper.message != "No Results")
                    Resource.Error(
                        NetworkException.Business(
                            wrapper.message,
                            wrapper.code
                        )
                    )
                else
                    Resource.Success(wrapper)

            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }

            if (resource.isSuccess) {
                // The list may change while the request runs, so the behaviour is found again by
                // identity. For example, if it was at 3 and the item at 1 was removed meanwhile,
                // it is found at 2, and 2 is removed and posted. If it is no longer in the list
                // (-1), nothing is removed. A null behaviour keeps the original position.
                val currentPosition = indexOfBehaviour(behaviour, position)
                if (currentPosition >= 0) {
                    deleteItem(currentPosition)
                    // Posting value in background thread.
                    _notifyItemRemovedLiveData.postValue(currentPosition)
                }
            } else {
                behaviour?.isDeleting = false
            }

        }
    }

    private fun indexOfBehaviour(behaviour: Behaviour?, position: Int): Int {
        if (behaviour == null) return position
        return (0 until getBehavioursCount()).indexOfFirst { getBehaviour(it) === behaviour }
    }

}
