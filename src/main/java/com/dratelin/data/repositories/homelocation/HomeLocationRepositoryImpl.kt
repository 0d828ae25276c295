/*
 * Splits home-location work between two DAOs. The stored what3words address is read and saved
 * through the home-location DAO, while conversions between words and coordinates go to the
 * what3words DAO. No state is kept between calls.
 */
package com.dratelin.data.repositories.homelocation

import com.dratelin.data.daos.homelocation.RemoteHomeLocationDao
import com.dratelin.data.daos.homelocation.RemoteW3WDao

/**
 * An implementation of [HomeLocationRepository].
 */
internal class HomeLocationRepositoryImpl(
    private val remoteHomeLocationDao: RemoteHomeLocationDao,
    private val remoteW3WDao: RemoteW3WDao
) : HomeLocationRepository {

    override suspend fun getW3W() = remoteHomeLocationDao.getW3W()

    override suspend fun convertToCoordinates(words: String) = remoteW3WDao.convertToCoordinates(words)

    override suspend fun convertTo3wa(latLng: String) = remoteW3WDao.convertTo3wa(latLng)

    /**
     * A null words value is passed on as it is.
     */
    override suspend fun saveW3W(words: String?) = remoteHomeLocationDao.saveW3W(words)
}
