package com.dratelin.data.repositories.announcements

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.announcements.AnnouncementWrapper

/**
 * The announcements of the signed-in user's school.
 */
interface AnnouncementsRepository {

    suspend fun getAnnouncements(): BaseWrapper<List<AnnouncementWrapper>>
}
