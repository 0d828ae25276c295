/*
 * Loads virtual classrooms page by page through the subclass's getRooms and keeps them in one list
 * that callers read and edit by position. Each load returns its own LiveData carrying loading
 * state and then a success or an error. A page 1 load starts a new generation, so a late result
 * from an earlier load is dropped rather than mixed into the new list.
 */
package com.calrolix.vcr

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger

abstract class VcrViewModel : BaseViewModel() {

    abstract suspend fun getRooms(
        key: String?,
        pageNumber: Int,
        text: CharSequence? = null
    ): BaseWrapper<List<VcrResponse>>

    abstract fun deleteVcr(position: Int)


    open var currentPage: Int = 1


    private var vcrList: MutableList<VcrResponse?> = mutableListOf()
    private var filterKey: String? = null
    /**
     * Bumped by each page 1 load; a load whose captured value no longer matches when its result
     * arrives leaves the list untouched.
     */
    private val listGeneration = AtomicInteger(0)

    abstract fun getCurrentRole(): UserRole

    fun getVirtualClassRooms(key: String?, pageNumber: Int, text: CharSequence?): LiveData<Resource> {
        this.filterKey = key
        // Only the first page shows a progress indicator; later pages load silently while
        // appending.
        return getVirtualClassRooms(key,pageNumber,text,pageNumber==1)
    }

    private fun getVirtualClassRooms(key: String?, pageNumber: Int , text: CharSequence? , showProgress: Boolean) = liveData(Dispatchers.IO) {
        currentPage = pageNumber
        // Later pages join the current generation, so page 2 of an old search is discarded once a
        // new page 1 load starts.
        val generation = if (pageNumber == 1) listGeneration.incrementAndGet() else listGeneration.get()
        if (showProgress){
            emit(Resource.Loading(true))
        }
        // Empty-result messages are treated as a successful response
        val resource = try {
            val it = getRooms(key, pageNumber,text)
            if (it.success == true || it.message == "No Results" || it.message == "Not found" || it.message == "غير موجود") Resource.Success(it)
            else Resource.Error(NetworkException.Business(it.message, it.code))
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }

        // Page 1 replaces the list, and later pages append to it. The adapter reads positions from
        // this one list.
        // On the main thread, together with the emission, so that the adapter never sees the list
        // change between two of its layouts.
        withContext(Dispatchers.Main) {
        // A stale result is neither stored nor emitted, though Loading(false) below is still
        // emitted.
        if (generation != listGeneration.get()) return@withContext
        if (pageNumber == 1){
            vcrList.clear()
        }

        vcrList.addAll(resource.element<BaseWrapper<List<VcrResponse>>>()?.data?: listOf())

        // Marks every item, including those from earlier pages, as upcoming exactly when the
        // filter key is "0".
        vcrList.map { it?.isUpComing = filterKey == "0" }


        emit(resource)
        }
        emit(Resource.Loading(false))
    }

    fun getVcrCount() : Int = vcrList.size

    fun getVcr(position : Int): VcrResponse?{
        return vcrList[position]
    }

    fun deleteItem(position: Int) {
        vcrList.removeAt(position)
    }

}
