/*
 * An abstract parcelable student whose call state is worked out again on each access from the
 * mutable status string, mapped through CallStatusTypes.
 */
package com.dratelin.data.models.callchildren

import android.os.Parcelable

abstract class BaseStudent : Parcelable {

    abstract var requestId: String?

    abstract var isLoading: Boolean?

    abstract var status: String?

    abstract val id: String?

    abstract val studentName: String?

    abstract val statusName: String?

    abstract val profileImage: String?

    val callStatusTypes: CallStatusTypes
        get() = CallStatusTypes.getCallStatusType(status)

    val isCalling get() = callStatusTypes == CallStatusTypes.ACTIVE

    val isDismissed get() = callStatusTypes == CallStatusTypes.DISMISSED

    /**
     * A null status maps to UNKNOWN, so it allows calling; CHECKEDOUT is neither calling,
     * dismissed nor callable.
     */
    val canCall get() = callStatusTypes in listOf(CallStatusTypes.ARRIVED, CallStatusTypes.CANCELED, CallStatusTypes.UNKNOWN)
}
