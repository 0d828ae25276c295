package com.dratelin.data.daos.announcements

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.announcements.AnnouncementWrapper
import retrofit2.http.GET

/**
 * The main API's announcements of the user's school.
 */
interface RemoteAnnouncementsDao {

    @GET("announcements")
    suspend fun getAnnouncements(): BaseWrapper<List<AnnouncementWrapper>>
}
