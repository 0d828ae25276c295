/*
 * Backs the admin home screen: each get… request method returns a new LiveData that runs one
 * repository call on the IO dispatcher and emits Loading(true), then a Success or Error Resource,
 * then Loading(false). Most requests count as successful when the response's success flag is true
 * or its message is one of three no-result messages; any other message becomes a business error,
 * and thrown exceptions are mapped through getRequestException. Seven requests also copy the
 * returned rows into private lists on the main thread before emitting. The count and position
 * getters serve six of those lists, while the school list supplies the ids that getOnlineNow
 * sends. onCreate, run as a lifecycle callback, streams the locally stored user into userLiveData.
 */
package com.dratelin.home.admin

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseAndroidViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.home.admin.Statistic
import com.dratelin.data.models.home.admin.TopScoresSchool
import com.dratelin.data.models.home.admin.TopScoresSchoolGroup
import com.dratelin.data.models.home.admin.TopSectionScore
import com.dratelin.data.models.socket.OnlineNow
import com.dratelin.data.models.switchschools.School
import com.dratelin.data.models.user.User
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.home.HomeRepository
import com.dratelin.data.repositories.home.OnlineNowRepository
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository
import com.dratelin.data.repositories.user.UserRepository
import io.socket.client.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Besides being a view model, it is a LifecycleObserver, so onCreate runs only if an owner
 * registers this instance with its lifecycle.
 */
class AdminHomeViewModel(
        application: Application,
        private val userRepository: UserRepository,
        private val homeRepository: HomeRepository,
        private val prefs: Prefs,
        private val socket: Socket,
        private val switchSchoolsRepository: SwitchSchoolsRepository,
        private val onlineNowRepository: OnlineNowRepository
) : BaseAndroidViewModel(application), LifecycleObserver {

    /**
     * Each list below holds the rows of the latest response of its request and is replaced
     * wholesale, cleared then refilled, on the main thread; when the response yields no wrapper or
     * null data, the list ends up empty rather than keeping older rows.
     */
    private var contentStatistics = mutableListOf<Statistic>()
    private var schoolTopSections = mutableListOf<TopSectionScore>()
    private var schoolActiveUsers = mutableListOf<TopScoresSchool>()
    private var schoolGroupActiveUsers = mutableListOf<TopScoresSchoolGroup>()
    private var allSchoolActiveUsers = mutableListOf<TopScoresSchoolGroup>()
    private var schoolAmbassadors = mutableListOf<TopScoresSchool>()
    private var onlineNow: OnlineNow? = null
    /**
     * Filled by getSchools and read by getOnlineNow; until getSchools has delivered, it is empty.
     */
    private var schools = mutableListOf<School>()

    /**
     * Receives the first locally stored user, or null when the local list is null or empty.
     */
    private val _userLiveData = MutableLiveData<User>()
    val userLiveData: LiveData<User>
        get() = _userLiveData

    private val _refreshOnlineNowLiveData = MutableLiveData<OnlineNow>()
    val refreshOnlineNowLiveData : LiveData<OnlineNow>
        get() = _refreshOnlineNowLiveData

    private val _onlineNowLoadingLiveData = MutableLiveData<Boolean>()
    val onlineNowLoadingLiveData : LiveData<Boolean>
        get() = _onlineNowLoadingLiveData


    /**
     * Collection runs until viewModelScope is cancelled, so every change to the stored user is
     * pushed again; a second ON_CREATE on a re-registered instance would start a second collector.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.getLocalUser()
                    .collect {
                        // postValue is used because this runs on an IO thread, where setValue is
                        // not allowed.
                        _userLiveData.postValue(it?.firstOrNull())
                    }
        }
    }

    /**
     * The liveData builder runs this block when the returned LiveData first gains an active
     * observer, so each call to getSchools that is observed issues its own request.
     */
    fun getSchools(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val response = try {
            val response = switchSchoolsRepository.getSwitchSchoolsList()
            // Empty results are accepted, so the screen can show no rows instead of an error; for
            // example success=false with message "Not found" gives Success, while success=false
            // with any unlisted message gives Error, and a null success flag counts as not true.
            if (
                    response.success == true
                    || response.message == "No Results"
                    || response.message == "Not found"
                    || response.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            ) {
                Resource.Success(response)
            } else {
                // The business error keeps the server's message and code so the observer can show
                // or branch on them.
                Resource.Error(NetworkException.Business(response.message, response.code))
            }
        } catch (ex: java.lang.Exception) {
            // Network and parsing failures become an Error whose exception comes from
            // getRequestException instead of escaping the coroutine.
            Resource.Error(ex.getRequestException())
        }
        // The list is written on the main thread, and the count and item getters do no locking, so
        // they should be read on the main thread as well.
        withContext(Dispatchers.Main) {
            schools.clear()
            schools.addAll(response.element<BaseWrapper<List<School>>>()?.data ?: emptyList())
        }
        // The cache is refilled before this emit, so an observer reacting to Success already sees
        // the new rows through the getters; Loading(false) always comes last, after Success or
        // Error.
        emit(response)
        emit(Resource.Loading(false))
    }

    fun getContentStatistics(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val response = try {
            val response = homeRepository.getContentStatistics()
            if (
                    response.success == true
                    || response.message == "No Results"
                    || response.message == "Not found"
                    || response.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            ) {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code))
            }
        } catch (ex: java.lang.Exception) {
            Resource.Error(ex.getRequestException())
        }

        withContext(Dispatchers.Main) {
            contentStatistics.clear()
            contentStatistics.addAll(response.element<BaseWrapper<List<Statistic>>>()?.data ?: emptyList())
        }
        emit(response)
        emit(Resource.Loading(false))
    }

    fun getSchoolActiveSection(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val response = try {
            // The school id is read from prefs when the request starts, so a school switched
            // afterwards is not reflected until this is called again.
            val response = homeRepository.getTopSectionsScores(prefs.schoolId)
            if (
                    response.success == true
                    || response.message == "No Results"
                    || response.message == "Not found"
                    || response.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            ) {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code))
            }
        } catch (ex: java.lang.Exception) {
            Resource.Error(ex.getRequestException())
        }

        withContext(Dispatchers.Main) {
            schoolTopSections.clear()
            schoolTopSections.addAll(response.element<BaseWrapper<List<TopSectionScore>>>()?.data ?: emptyList())
        }
        emit(response)
        emit(Resource.Loading(false))
    }

    /**
     * roleId is passed to the repository unchanged; the rows are cached in schoolActiveUsers.
     */
    fun getSchoolActiveUsers(roleId: String): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val response = try {
            val response = homeRepository.getTopScoresSchool(roleId)
            if (
                    response.success == true
                    || response.message == "No Results"
                    || response.message == "Not found"
                    || response.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            ) {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code))
            }
        } catch (ex: java.lang.Exception) {
            Resource.Error(ex.getRequestException())
        }

        withContext(Dispatchers.Main) {
            schoolActiveUsers.clear()
            schoolActiveUsers.addAll(response.element<BaseWrapper<List<TopScoresSchool>>>()?.data
                    ?: emptyList())
        }
        emit(response)
        emit(Resource.Loading(false))
    }

    fun getSchoolGroupActiveUsers(roleId: String): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val response = try {
            val response = homeRepository.getTopScoresSchoolGroup(roleId)
            if (
                    response.success == true
                    || response.message == "No Results"
                    || response.message == "Not found"
                    || response.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            ) {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code))
            }
        } catch (ex: java.lang.Exception) {
            Resource.Error(ex.getRequestException())
        }

        withContext(Dispatchers.Main) {
            schoolGroupActiveUsers.clear()
            schoolGroupActiveUsers.addAll(response.element<BaseWrapper<List<TopScoresSchoolGroup>>>()?.data
                    ?: emptyList())
        }
        emit(response)
        emit(Resource.Loading(false))
    }

    /**
     * The all-schools ranking uses the same row type as the school-group ranking, and the two are
     * kept in separate lists.
     */
    fun getAllSchoolActiveUsers(roleId: String): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val response = try {
            val response = homeRepository.getTopScoresAllSchools(roleId)
            if (
                    response.success == true
                    || response.message == "No Results"
                    || response.message == "Not found"
                    || response.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            ) {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code))
            }
        } catch (ex: java.lang.Exception) {
            Resource.Error(ex.getRequestException())
        }

        withContext(Dispatchers.Main) {
            allSchoolActiveUsers.clear()
            allSchoolActiveUsers.addAll(response.element<BaseWrapper<List<TopScoresSchoolGroup>>>()?.data
                    ?: emptyList())
        }
        emit(response)
        emit(Resource.Loading(false))
    }

    fun getSchoolAmbassadors(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val response = try {
            val response = homeRepository.getAmbassadors()
            if (
                    response.success == true
                    || response.message == "No Results"
                    || response.message == "Not found"
                    || response.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            ) {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code))
            }
        } catch (ex: java.lang.Exception) {
            Resource.Error(ex.getRequestException())
        }

        withContext(Dispatchers.Main) {
            schoolAmbassadors.clear()
            schoolAmbassadors.addAll(response.element<BaseWrapper<List<TopScoresSchool>>>()?.data
                    ?: emptyList())
        }
        emit(response)
        emit(Resource.Loading(false))
    }

    /**
     * Unlike the list requests, this result is not cached; the data travels only inside the
     * emitted Resource.
     */
    fun getWeekAbsences(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val response = try {
            val response = homeRepository.getDashboardTotalAbsences()
            if (
                    response.success == true
                    || response.message == "No Results"
                    || response.message == "Not found"
                    || response.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            ) {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code))
            }
        } catch (ex: java.lang.Exception) {
            Resource.Error(ex.getRequestException())
        }
        emit(response)
        emit(Resource.Loading(false))
    }

    /**
     * Also uncached; observers must read the SMS usage from the emitted Resource.
     */
    fun getSMSUsage(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val response = try {
            val response = homeRepository.getSmsUsage()
            if (
                    response.success == true
                    || response.message == "No Results"
                    || response.message == "Not found"
                    || response.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            ) {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code))
            }
        } catch (ex: java.lang.Exception) {
            Resource.Error(ex.getRequestException())
        }
        emit(response)
        emit(Resource.Loading(false))
    }

    /**
     * Depends on schools, so it should be called after getSchools has emitted Success; otherwise
     * only user_id is sent.
     */
    fun getOnlineNow(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        // Request parameters: the user and the ids of the sub-schools of every loaded school
        val map = mutableMapOf<String, Any?>()
        map["user_id"] = prefs.userId
        // Keys take the form school_id[0], school_id[1], ..., numbered across the sub-schools of
        // all the schools (user_id is the one other key).
        withContext(Dispatchers.Main) {
            // Iterated on the main thread, where schools is written, so the loop never sees a
            // half-refilled list. Example: two schools with two and one sub-schools give keys
            // school_id[0], school_id[1] and school_id[2], and a repeated sub-school id still gets
            // its own key.
            schools.forEach { school ->
                school?.subSchools?.forEach { subSchool ->
                    map["school_id[${map.size - 1}]"] = subSchool.id
                }
            }
        }

        // No success-flag or message check is made here: any response returned without an
        // exception is wrapped as Success.
        val response = try {
            val response = onlineNowRepository.getOnlineNow(map)
            Resource.Success(response)
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }
        emit(response)
        emit(Resource.Loading(false))
    }

    fun getSchoolSettings(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val response = try {
            // A null settings response makes the not-null assertion throw, and the catch below
            // turns that into an Error Resource.
            val response = userRepository.getSchoolSettings()!!
            if (
                    response.success == true
                    || response.message == "No Results"
                    || response.message == "Not found"
                    || response.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            ) {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code))
            }
        } catch (ex: java.lang.Exception) {
            Resource.Error(ex.getRequestException())
        }
        emit(response)
        emit(Resource.Loading(false))
    }

    /**
     * Returns true only when the stored school type equals GLOBAL_SCHOOL_TYPE; a missing type
     * gives false.
     */
    fun isGlobalSchool() : Boolean{
        val schoolType = prefs.getSchoolType()
        return   schoolType!=null && schoolType == GLOBAL_SCHOOL_TYPE
    }

    /**
     * Counts reflect the latest completed fetch and are zero before the first one or after an
     * empty result.
     */
    fun getContentStatisticsCount(): Int = contentStatistics.size

    fun getSchoolActiveSectionCount(): Int = schoolTopSections.size

    /**
     * Position must be below the matching count; an index outside the list throws
     * IndexOutOfBoundsException, for example after a refresh has shrunk the list.
     */
    fun getContentStatistic(position: Int): Statistic = contentStatistics[position]

    fun getSchoolActiveSection(position: Int): TopSectionScore = schoolTopSections[position]

    fun getSchoolActiveusersCount(): Int = schoolActiveUsers.size

    fun getSchoolActiveUser(position: Int): TopScoresSchool = schoolActiveUsers[position]

    fun getSchoolGroupActiveUsersCount(): Int = schoolGroupActiveUsers.size

    fun getSchoolGroupActiveUser(position: Int): TopScoresSchoolGroup = schoolGroupActiveUsers[position]

    fun getAllSchoolsActiveUsersCount(): Int = allSchoolActiveUsers.size

    fun getAllSchoolActiveUser(position: Int): TopScoresSchoolGroup = allSchoolActiveUsers[position]

    fun getSchoolAmbassadorsCount(): Int = schoolAmbassadors.size

    fun getSchoolAmbassador(position: Int): TopScoresSchool = schoolAmbassadors[position]


    /**
     * Private, so the school-type constant is only compared inside isGlobalSchool.
     */
    private companion object {
        @Deprecated("should be in model")
        private const val GLOBAL_SCHOOL_TYPE : String = "1"
    }
}
