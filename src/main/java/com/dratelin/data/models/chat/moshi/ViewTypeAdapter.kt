package com.dratelin.data.models.chat.moshi

import com.dratelin.data.prefs.Prefs
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.ToJson

/**
 * How a chat message is drawn, sent as the id of the user who wrote it.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class ViewType

/**
 * Reads a [ViewType] sender id as [SENT] when it is the signed-in user ([Prefs.getUserId]), else
 * [RECEIVED].
 */
class ViewTypeAdapter(private val prefs: Prefs) {

    @FromJson
    @ViewType
    fun fromJson(senderId: String?): Int = if (senderId != null && senderId == prefs.userId) SENT else RECEIVED

    @ToJson
    fun toJson(@ViewType value: Int): String? = if (value == SENT) prefs.userId else null

    companion object {
        const val SENT = 1
        const val RECEIVED = 2
    }
}
