/*
 * Fetches the user's card by handing the call straight to the remote card DAO.
 */
package com.dratelin.data.repositories.mycard

import com.dratelin.data.daos.mycard.RemoteMyCardDao

/**
 * An implementation of [MyCardRepository].
 */
internal class MyCardRepositoryImpl(private val remoteMyCardDao: RemoteMyCardDao) : MyCardRepository {

    override suspend fun getCard() = remoteMyCardDao.getCard()
}
