package com.calrolix.behaviours

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.behaviours.Behaviour
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException

/**
 * The behaviours list shared by the teacher's and the student's screens: keeps the pages loaded so
 * far; each role says where its behaviours come from and what deleting one does.
 */
abstract class BehavioursViewModel : BaseViewModel() {

    abstract suspend fun getBehaviours(
        text: CharSequence?,
        filter: String?,
        pageNumber: Int
    ): BaseWrapper<List<Behaviour>>

    open fun deleteBehaviour(position: Int) {}

    var currentPage: Int = 1
        private set

    private val behaviours = mutableListOf<Behaviour>()

    private var listGeneration = 0

    /**
     * Loads one page; page 1 replaces the list (and shows the progress), later pages add to it.
     * Emits the result, then Loading(false).
     */
    fun loadBehaviours(text: CharSequence?, filter: String?, pageNumber: Int): LiveData<Resource> = liveData {
        if (pageNumber == 1) listGeneration++
        val requestGeneration = listGeneration
        if (pageNumber == 1) emit(Resource.Loading(true))
        val resource = try {
            val wrapper = getBehaviours(text, filter, pageNumber)
            if (wrapper.success == true || wrapper.message == "No Results") Resource.Success(wrapper)
            else Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }
        if (resource.isSuccess && requestGeneration == listGeneration) {
            currentPage = pageNumber
            if (pageNumber == 1) behaviours.clear()
            behaviours.addAll(resource.element<BaseWrapper<List<Behaviour>>>()?.data.orEmpty())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun getBehavioursCount(): Int = behaviours.size

    fun getBehaviour(position: Int): Behaviour? = behaviours.getOrNull(position)

    fun deleteItem(position: Int) {
        behaviours.removeAt(position)
    }
}
