package com.dratelin.data.repositories.mycard

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.mycard.Card

/**
 * The signed-in user's school card.
 */
interface MyCardRepository {

    suspend fun getCard(): BaseWrapper<Card>
}
