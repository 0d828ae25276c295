/*
 * Answers the base model's page requests by passing them to the repository's student call
 * unchanged.
 */
package com.calrolix.behaviours.student

import com.calrolix.behaviours.BehavioursViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.behaviours.Behaviour
import com.dratelin.data.repositories.behaviours.BehavioursRepository

/**
 * The signed-in student's own behaviours.
 */
class BehavioursStudentViewModel(private val behavioursRepository: BehavioursRepository) :
    BehavioursViewModel() {

    /**
     * Reorders the arguments for the repository: the page number first, then the filter, then the
     * search text. Null text or filter is passed on as is.
     */
    override suspend fun getBehaviours(
        text: CharSequence?,
        filter: String?,
        pageNumber: Int
    ): BaseWrapper<List<Behaviour>> = behavioursRepository.getStudentBehaviours(pageNumber, filter, text)
}
