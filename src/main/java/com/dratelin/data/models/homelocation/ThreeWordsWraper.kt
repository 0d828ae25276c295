package com.dratelin.data.models.homelocation

import com.squareup.moshi.Json

/**
 * The home location the server holds for the user.
 */
data class ThreeWordsWraper(@Json(name = "three_word") val threeWord: ThreeWord? = null)
