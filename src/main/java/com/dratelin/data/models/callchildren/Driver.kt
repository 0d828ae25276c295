/*
 * Carries a driver's details as nullable strings whose JSON keys are set by @Json, including the
 * mixed-case "Guardian_driver_id". Every field defaults to null, so any subset of them can be
 * supplied.
 */
package com.dratelin.data.models.callchildren

import com.squareup.moshi.Json

data class Driver(@Json(name = "avatar")
                  val avatar: String? = null,
                  @Json(name = "full_name")
                  val fullName: String? = null,
                  @Json(name = "Guardian_driver_id")
                  val guardianDriverId: String? = null,
                  @Json(name = "id")
                  val id: String? = null,
                  @Json(name = "last_activity_date")
                  val lastActivityDate: String? = null,
                  @Json(name = "mobile_number")
                  val mobileNumber: String? = null,
                  @Json(name = "number")
                  val number: String? = null)
