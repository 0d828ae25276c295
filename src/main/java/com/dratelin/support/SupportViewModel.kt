package com.dratelin.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BasePaginationWrapper
import com.dratelin.data.models.support.SupportTicket
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.support.SupportRepository

/**
 * The user's support tickets, page by page, and a new ticket.
 * The list changes on the main thread, where the screen reads it (Retrofit's calls suspend).
 */
class SupportViewModel(private val supportRepository: SupportRepository) : BaseViewModel() {

    private val tickets = mutableListOf<SupportTicket>()

    /**
     * Loads a page of the tickets; the first page replaces the list, a later one is added to it.
     */
    fun getSupport(query: CharSequence?, filterKey: String?, page: Int): LiveData<Resource> = liveData {
        if (page == 1) emit(Resource.Loading(true))
        val resource = try {
            val wrapper = supportRepository.getSupportTickets(query, filterKey, page)
            if (wrapper.success == false) Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            else Resource.Success(wrapper)
        } catch (exception: Exception) {
            Resource.Error(getRequestException(exception))
        }
        resource.element<BasePaginationWrapper<List<SupportTicket>>>()?.let {
            if (page == 1) tickets.clear()
            tickets += it.data.orEmpty()
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun getSupportCount(): Int = tickets.size

    fun getSupportTicket(position: Int): SupportTicket? = tickets.getOrNull(position)

    fun addSupportTicket(subject: String, message: String): LiveData<Resource> = liveData {
        emit(Resource.Loading(true))
        emit(
            try {
                val wrapper = supportRepository.addSupportTicket(subject, message)
                if (wrapper.success == false) Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
                else Resource.Success(wrapper)
            } catch (exception: Exception) {
                Resource.Error(getRequestException(exception))
            }
        )
        emit(Resource.Loading(false))
    }
}
