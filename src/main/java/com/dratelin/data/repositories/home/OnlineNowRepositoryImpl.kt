/*
 * Asks the online-now DAO who is signed in, after dropping the null-valued entries of the caller's
 * map with removeNull.
 */
package com.dratelin.data.repositories.home

import com.dratelin.core.utils.android.removeNull
import com.dratelin.data.daos.home.RemoteOnlineNowDao

/**
 * An implementation of [OnlineNowRepository] over the online-now server.
 */
internal class OnlineNowRepositoryImpl(private val remoteOnlineNowDao: RemoteOnlineNowDao) : OnlineNowRepository {

    override suspend fun getOnlineNow(params: Map<String, Any?>) = remoteOnlineNowDao.getOnlineNow(params.removeNull())
}
