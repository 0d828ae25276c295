package com.dratelin.data.repositories.homelocation

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.homelocation.ThreeWordsWraper
import com.dratelin.data.models.homelocation.w3w.W3WResponse

/**
 * The user's home location, kept by the server as a what3words address, and the what3words
 * conversions between addresses and coordinates.
 */
interface HomeLocationRepository {

    suspend fun getW3W(): BaseWrapper<ThreeWordsWraper>

    suspend fun convertToCoordinates(words: String): W3WResponse

    /**
     * The address of the square at [latLng] ("latitude,longitude").
     */
    suspend fun convertTo3wa(latLng: String): W3WResponse

    suspend fun saveW3W(words: String?): NoContentBaseWrapper
}
