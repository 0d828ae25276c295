/*
 * Keeps the e-portfolio list that pages are appended to and reports its changes to the screen.
 * getEPortfolios loads one page; page 1 shows progress and, on success, restarts the list.
 * deleteEport removes an entry on the server, then posts the removed index and the server's
 * message through the two LiveData fields.
 */
package com.dratelin.eportfolio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.eportfolio.EPortfolio
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.eportfolio.EPortfolioRepository
import kotlinx.coroutines.launch

/**
 * The student's e-portfolio entries, loaded page by page, and their deletion.
 */
class EPortfolioViewModel(
    private val ePortfolioRepository: EPortfolioRepository,
    private val prefs: Prefs
) : BaseViewModel() {

    private val ePortfolios: MutableList<EPortfolio> = mutableListOf()

    /**
     * The position of an entry that was deleted.
     */
    val notifyItemRemovedLiveData: LiveData<Int> = MutableLiveData()

    /**
     * The server's answer to a deletion.
     */
    val notifyItemRemovedSuccessMessageLiveData: LiveData<String> = MutableLiveData()

    /**
     * Loads a page; the first replaces the list and shows the progress.
     */
    fun getEPortfolios(pageNumber: Int): LiveData<Resource> = liveData {
        if (pageNumber == 1) {
            emit(Resource.Loading(true))
        }
        val resource = try {
            ePortfolioRepository.getEPortfolios(pageNumber).let {
                if (it.success == true) Resource.Success(it)
                else Resource.Error(NetworkException.Business(it.message, it.code))
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        if (resource.isSuccess && pageNumber == 1) {
            ePortfolios.clear()
        }
        // Runs after the clear, so a success adds its page and a resource with no wrapper adds
        // nothing. Example: pages 1 and 2 of 10 entries each give 20, and reloading page 1 leaves
        // 10.
        ePortfolios += resource.element<BaseWrapper<List<EPortfolio>>>()?.data.orEmpty()
        emit(resource)
        // Sent for every page, even the pages that showed no progress.
        emit(Resource.Loading(false))
    }

    fun getEPortfoliosCount(): Int = ePortfolios.size

    fun getEPortfolio(position: Int): EPortfolio? = ePortfolios.getOrNull(position)

    fun getSettings(): Prefs = prefs

    /**
     * Deletes the entry at [position] on the server, then from the list.
     */
    fun deleteEport(position: Int) {
        // Throws if position is outside the list. The entry itself, not its position, is kept for
        // use after the call.
        val ePortfolio = ePortfolios[position]
        // viewModelScope runs on the main dispatcher, so the LiveData values can be set directly.
        viewModelScope.launch {
            val message = try {
                ePortfolioRepository.deleteEPortfolio(ePortfolio.id.orEmpty()).also {
                    // Looked up again after the request, since pages may have been added or
                    // cleared in the meantime; a missing entry (index -1) is not removed.
                    val index = ePortfolios.indexOf(ePortfolio)
                    if (it.success == true && index >= 0) {
                        ePortfolios.removeAt(index)
                        (notifyItemRemovedLiveData as MutableLiveData).value = index
                    }
                }.message
            } catch (exception: Exception) {
                exception.getRequestException().message
            }
            (notifyItemRemovedSuccessMessageLiveData as MutableLiveData).value = message
        }
    }
}
