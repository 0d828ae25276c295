package com.dratelin.data.repositories.home

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.socket.OnlineNow

/**
 * Who is signed in now, from the online-now server.
 */
interface OnlineNowRepository {

    /**
     * @param params `user_id` and the schools to count, as `school_id[0]`, `school_id[1]`...;
     * null values are left out.
     */
    suspend fun getOnlineNow(params: Map<String, Any?>): BaseWrapper<OnlineNow>
}
