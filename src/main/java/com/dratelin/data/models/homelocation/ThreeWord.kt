package com.dratelin.data.models.homelocation

/**
 * A place as its what3words address ("word.word.word").
 */
data class ThreeWord(val w3w: String? = null)
