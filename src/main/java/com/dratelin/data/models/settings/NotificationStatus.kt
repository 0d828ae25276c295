package com.dratelin.data.models.settings

import com.squareup.moshi.JsonClass

/**
 * Whether notifications are on for this device.
 */
@JsonClass(generateAdapter = true)
data class NotificationStatus(val enabled: Boolean? = null)
