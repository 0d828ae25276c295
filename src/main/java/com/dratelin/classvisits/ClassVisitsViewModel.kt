/*
 * Loads the class visits once per call and keeps the last successful list, which the adapter reads
 * by position. Each call emits Loading(true), then Success or Error, then Loading(false).
 */
package com.dratelin.classvisits

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.classvisits.ClassVisit
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.classvisits.ClassVisitsRepository
import kotlinx.coroutines.Dispatchers

/**
 * The class visits the user made or received.
 */
class ClassVisitsViewModel(private val classVisitsRepository: ClassVisitsRepository) : BaseViewModel() {

    /**
     * Null until a load succeeds. A failed load keeps the previous list.
     */
    private var classVisits: List<ClassVisit>? = null

    fun getClassVisits(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val wrapper = classVisitsRepository.getClassVisits()
            // A null success flag counts as failure, the same as false.
            if (wrapper.success == true) {
                classVisits = wrapper.data
                Resource.Success(wrapper)
            } else {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            }
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun getClassVisitsCount(): Int = classVisits?.size ?: 0

    /**
     * An out-of-range position gives null instead of throwing. With no list loaded, the count
     * above is 0.
     */
    fun getClassVisit(position: Int): ClassVisit? = classVisits?.getOrNull(position)
}
