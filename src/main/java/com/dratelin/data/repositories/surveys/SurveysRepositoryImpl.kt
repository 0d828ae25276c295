package com.dratelin.data.repositories.surveys

import com.dratelin.data.daos.surveys.RemoteSurveysDao

/**
 * An implementation of [SurveysRepository] on the main API.
 */
internal class SurveysRepositoryImpl(private val remoteSurveysDao: RemoteSurveysDao) : SurveysRepository {

    override suspend fun getSurveys() = remoteSurveysDao.getSurveys()
}
