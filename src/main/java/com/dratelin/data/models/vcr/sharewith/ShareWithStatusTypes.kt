/*
 * Lists the share-with scopes, each with a numeric id and an optional string resource for its
 * label; UNKNOWN has neither a JSON name nor a title.
 */
package com.dratelin.data.models.vcr.sharewith

import android.content.Context
import com.dratelin.data.R
import com.dratelin.data.moshi.enums.Json

enum class ShareWithStatusTypes(val id: Int, val title: Int?) {

    @Json(name = "0")
    NONE(0, R.string.none),

    @Json(name = "1")
    CURRENT_SCHOOL(1, R.string.current_school),

    @Json(name = "2")
    WHOLE_COMMUNITY(2, R.string.whole_community),

    UNKNOWN(-1, null);

    companion object {

        /**
         * Builds one ShareWithStatus per constant except UNKNOWN, with id set to the list index,
         * so NONE gets "0", CURRENT_SCHOOL "1" and WHOLE_COMMUNITY "2". Each title is null when
         * context is null.
         */
        fun getList(context: Context?): List<ShareWithStatus> {
            return values().filter { it != UNKNOWN }
                .mapIndexed { index, shareWithStatusTypes ->
                    ShareWithStatus(
                        shareWithStatusTypes = shareWithStatusTypes,
                        id = index.toString(),
                        title = shareWithStatusTypes.title?.let { context?.getString(it) }
                    )
                }
        }
    }
}
