package com.dratelin.data.repositories.announcements

import com.dratelin.data.daos.announcements.RemoteAnnouncementsDao

/**
 * An implementation of [AnnouncementsRepository] on the main API.
 */
internal class AnnouncementsRepositoryImpl(private val remoteAnnouncementsDao: RemoteAnnouncementsDao) :
    AnnouncementsRepository {

    override suspend fun getAnnouncements() = remoteAnnouncementsDao.getAnnouncements()
}
