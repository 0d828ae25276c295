/*
 * Loads an assignment's questions through the repository, reports the request as a stream of
 * Resource states, and caches the returned questions so an adapter can read them by position.
 * getList and refreshList run the same fetch; only getList emits Loading(true) first. Deleting
 * happens in two separate steps: deleteQuestion removes the question on the server and posts its
 * index, and only deleteItem removes it from the local cache.
 */
package com.dratelin.teacher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assignments.listquestions.Question
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.requestException
import com.dratelin.data.repositories.assignments.AssignmentsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuestionsListViewModel(
    private val assignmentsRepository: AssignmentsRepository

) : BaseViewModel() {

    private val _notifyAdapterItemLiveData = MutableLiveData<Int>()
    val notifyAdapterItemLiveData: LiveData<Int>
        get() = _notifyAdapterItemLiveData

    private val _toastLiveData = MutableLiveData<Any>()
    val toastLiveData: LiveData<Any>
        get() = _toastLiveData


    /**
     * Nullable because it is replaced by the fetched data, which may be null; every reader treats
     * null as an empty list.
     */
    private var questions: MutableList<Question>? = mutableListOf()

    fun getList(assignmentId: String) = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val resource = try {
            val result = getQuestionsList(assignmentId)
            // A result counts as success when the flag is true or the message is one of the three
            // listed texts. This way an empty or missing list shows as Success rather than as an
            // error.
            if (result.success == true || result.message == "No Results"
                || result.message == "Not found" || result.message == "غير موجود"
            ) {
                Resource.Success(result)
            } else {
                Resource.Error(
                    NetworkException.Business(
                        result.message,
                        result.code
                    )
                )
            }
        } catch (exception: Exception) {
            Resource.Error(exception.requestException)
        }

        // The cache is written on Main, where the position-based getters are called, so the
        // adapter never reads it while the IO thread replaces it.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main) {
            // If the data is null, the cache becomes null and getQuestionsCount reports 0.
            questions = resource.element<BaseWrapper<List<Question>>>()?.data?.toMutableList()

            emit(resource)
        }

        // This closes the loading state opened above, after the result has been emitted.
        emit(Resource.Loading(false))

    }


    fun refreshList(assignmentId: String) = liveData(Dispatchers.IO) {
        val resource = try {
            val result = getQuestionsList(assignmentId)
            if (result.success == true || result.message == "No Results"
                || result.message == "Not found" || result.message == "غير موجود"
            ) {
                Resource.Success(result)
            } else {
                Resource.Error(
                    NetworkException.Business(
                        result.message,
                        result.code
                    )
                )
            }
        } catch (exception: Exception) {
            Resource.Error(exception.requestException)
        }

        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main) {
            questions = resource.element<BaseWrapper<List<Question>>>()?.data?.toMutableList()
            emit(resource)
        }

        // Emits Loading(false) even though this function never emitted Loading(true).
        emit(Resource.Loading(false))
    }


    suspend fun getQuestionsList(assignmentId: String): BaseWrapper<List<Question>> {
        return assignmentsRepository.getQuestionList(assignmentId)

    }


    fun getQuestion(position: Int): Question? {
        // Returns null only when the cache is null. An index outside the list throws
        // IndexOutOfBoundsException.
        return questions?.get(position)
    }

    fun getQuestionsCount(): Int {
        return questions?.size ?: 0
    }


    /**
     * Deletes the question on the server; on success the position is posted to
     * notifyAdapterItemLiveData, on failure the message to toastLiveData.
     */
    fun deleteQuestion(position: Int) {
        // Does nothing when the cache is null.
        val question = getQuestion(position) ?: return
        viewModelScope.launch {
            try {
                val result = assignmentsRepository.deleteQuestion(question.id)
                if (result.success == true) {
                    // Posts the question's current index rather than the passed position, because
                    // the list may change while the request runs. The index is -1 if the question
                    // is no longer cached.
                    _notifyAdapterItemLiveData.value = questions?.indexOf(question)
                } else {
                    _toastLiveData.value = result.message
                }
            } catch (exception: Exception) {
                // Network and parsing failures are shown as a toast too, using the message of the
                // mapped exception.
                _toastLiveData.value = exception.requestException.resourceMessage
            }
        }
    }

    fun deleteItem(position: Int) {
        // Does nothing when the cache is null and throws for an index outside the list.
        questions?.removeAt(position)
    }


}
