package com.dratelin.data.repositories.surveys

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.surveys.Survey

/**
 * The surveys the signed-in user is asked to answer.
 */
interface SurveysRepository {

    suspend fun getSurveys(): BaseWrapper<List<Survey>>
}
