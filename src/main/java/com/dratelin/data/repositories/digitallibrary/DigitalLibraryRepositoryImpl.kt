/*
 * Passes page, limit and type to the remote library DAO unchanged and returns its paged wrapper.
 * Nothing here checks or caches a page.
 */
package com.dratelin.data.repositories.digitallibrary

import com.dratelin.data.daos.digitallibrary.RemoteDigitalLibraryDao

/**
 * An implementation of [DigitalLibraryRepository] on the main API.
 */
internal class DigitalLibraryRepositoryImpl(private val remoteDigitalLibraryDao: RemoteDigitalLibraryDao) :
    DigitalLibraryRepository {

    override suspend fun getLibraries(page: Int, limit: Int, type: String?) =
        remoteDigitalLibraryDao.getLibraries(page, limit, type)
}
