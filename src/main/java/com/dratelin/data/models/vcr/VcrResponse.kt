/*
 * Holds one virtual classroom session as Moshi reads it from JSON, and also serves as the
 * observable state of a data-binding form. Setters such as setDuration, setDate and
 * setShareWithText copy raw fields into bindable display strings, and each of those strings fires
 * notifyPropertyChanged so bound views refresh. Several setters write only when the matching flag
 * in vendor's settings is true, so vendor must be set before they are called. The object moves
 * between Android components as a Parcelable, and writeToParcel and CREATOR must keep exactly the
 * same field order. The body properties are not constructor parameters, so the parcel, equals and
 * copy all leave them out.
 */
package com.dratelin.data.models.vcr

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.library.baseAdapters.BR
import com.dratelin.data.R
import com.dratelin.data.models.vcr.sharewith.ShareWithStatusTypes
import com.dratelin.data.models.vcr.teacher.Teacher
import com.dratelin.data.models.vcr.vendor.Duration
import com.dratelin.data.models.vcr.vendor.Vendor
import com.dratelin.data.moshi.todate.ToDate
import com.dratelin.data.toDate
import com.dratelin.data.toString
import com.squareup.moshi.Json
import java.util.Date

@Suppress("MemberVisibilityCanBePrivate")
data class VcrResponse(
        @Json(name = "lectures")
        var lectures: List<Lecture>? = null,
        @Json(name = "courses")
        val courses: List<Course>? = null,
        @Json(name = "duration")
        var duration: String? = null,
        @Json(name = "link")
        var link: String? = null,
        @Json(name = "external_link")
        var externalLink: String? = null,
        @Json(name = "zoom_link")
        var zoomLink: String? = null,
        @Json(name = "session_code")
        val sessionCode: String? = null,
        @Json(name = "sharing_status")
        var sharingStatus: ShareWithStatusTypes? = null,
        @Json(name = "starting_time")
        @ToDate
        var startingTime: Date? = null,
        @Json(name = "title")
        var title: String? = null,
        @Json(name = "id")
        val id: String? = null,
        @Json(name = "vendor")
        var vendor: Vendor? = null,
        @Json(name = "teacher")
        var teacher: Teacher? = null,
        @Json(name = "passcode")
        var passcode: String? = null,
        @Json(name = "allow_student_start_vcr")
        var allowStudentStartVcr: Boolean? = null,
        @Json(name = "weekly_repeat")
        var weeklyRepeat: Boolean? = null,
        @Json(name = "repeat_until")
        @ToDate
        var repeatUntil: Date? = null,
        @Json(name = "recurring")
        var recurring: Boolean? = null,
        @Json(name = "can_edit_zoom")
        var canEditZoom: Boolean? = null,
        @Json(name = "course_title")
        var courseTitle: String? = null,
        @Json(name = "full_name")
        var fullName: String? = null,
        @Json(name = "image_url")
        var imageUrl: String? = null,
        @Json(name = "join_allowed")
        var joinAllowed: Boolean? = null,
        @Json(name = "human_date")
        var humanDate: String? = null,
        @Json(name = "state")
        var state: String? = null,
        @ToDate
        var timeValue: Date? = null,
        @ToDate
        var dateValue: Date? = null,
        var isUpComing: Boolean? = true
) : BaseObservable(), Parcelable {

    // @Transient marks the backing field transient, which Moshi skips. The flag is only bound UI
    // state for a delete in progress.
    @get:Bindable
    @Transient
    var deleting: Boolean = false
        set(value) {
            field = value
            // The BR id tells bound views which getter to read again; without it the UI would not
            // update after assignment.
            notifyPropertyChanged(BR.deleting)
        }

    // Unlike the other display strings, this one and durationText have no @Transient.
    @get:Bindable
    var lecturesText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.lecturesText)
        }

    @get:Bindable
    var durationText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.durationText)
        }

    @get:Bindable
    @Transient
    var dateText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.dateText)
        }

    @get:Bindable
    @Transient
    var timeText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.timeText)
        }

    @get:Bindable
    @Transient
    var shareWithText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.shareWithText)
        }

    @get:Bindable
    @Transient
    var repeatUntilText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.repeatUntilText)
        }

    @get:Bindable
    @Transient
    var repeatUntilVisible: Boolean? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.repeatUntilVisible)
        }

    // For lectures named A and B this gives "A - B". It is null when lectures is null and "" when
    // the list is empty.
    val lectureNames: String?
        get() = lectures?.joinToString(" - ") { it.name }

    // Uses " | " as the separator, unlike lectureNames, and gives null or "" under the same
    // conditions.
    val coursesNames: String?
        get() {
            return courses?.joinToString(" | ") { it.name }
        }

    // time, date and dateAndTime re-read startingTime on every access through the toString
    // extension with these patterns. They are null while startingTime is null.
    val time: String?
        get() = startingTime?.toString("hh:mm a")

    val date: String?
        get() = startingTime?.toString("yyyy-MM-dd")

    val dateAndTime: String?
        get() = startingTime?.toString("yyyy-MM-dd hh:mm a")

    // Routes the single link field into zoomLink when the vendor id equals the Zoom type id as a
    // string, and otherwise into externalLink. Both targets are gated by a settings show flag, so
    // if that flag is not true, nothing changes.
    fun setVendorLink() {
        if (vendor?.id == VendorTypes.ZOOM_MEETINGS.id.toString()) {
            setZoomLinkValue(link)
        } else {
            setExternalLinkValue(link)
        }
    }

    // Turns each allowed duration in the vendor settings into a Duration with the bare value as id
    // and a suffixed title, for example 30 with "min" gives id "30" and title "30 min". The result
    // is null if any link in the settings chain is null.
    fun getDurationList(suffix: String): List<Duration>? {
        return vendor?.vcrStatusWrapper?.settings?.durations?.map { Duration(it.toString(), "$it $suffix") }
    }

    // The default argument reuses the current list to recompute only the text. A null list leaves
    // lecturesText as it was, an empty list gives "", and three lectures with suffix "lectures"
    // give "3 lectures".
    fun setSelectedLectures(lectures: List<Lecture>? = this.lectures, suffix: String) {
        this.lectures = lectures
        lectures?.let {
            lecturesText = if (lectures.isNotEmpty())
                "${it.count()} $suffix"
            else
                ""
        }
    }

    // With no argument, this rebuilds a Duration from the stored string: duration "45" with suffix
    // "min" gives id "45" and text "45 min". A null stored duration sets both id and text to null.
    fun setDuration(duration: Duration? = null, suffix: String) {
        val selectedDuration = duration ?: Duration(this.duration, this.duration?.let { "$it $suffix" })
        selectedDuration.also {
            this.duration = it.id
            durationText = it.title
        }
    }

    // The default is computed at call time. It formats startingTime with the date-only pattern and
    // parses it back, so dateValue keeps only the calendar day.
    fun setDate(date: Date? = startingTime.toString("yyyy-MM-dd").toDate("yyyy-MM-dd")) {
        dateValue = date
        dateText = date.toString("yyyy-MM-dd")
    }

    // Mirrors setDate, but the round trip keeps only the hours, minutes and AM/PM part in
    // timeValue.
    fun setTime(time: Date? = startingTime.toString("hh:mm a").toDate("hh:mm a")) {
        timeValue = time
        timeText = time.toString("hh:mm a")
    }

    // title holds a string resource id that context resolves. A null status gives null text, and
    // the status field is overwritten either way.
    fun setShareWithText(context: Context, sharingStatus: ShareWithStatusTypes? = this.sharingStatus) {
        this.sharingStatus = sharingStatus
        shareWithText = sharingStatus?.title?.let { context.getString(it) }
    }

    // Stores the date and its yyyy-MM-dd text together, so the two stay in step.
    fun setRepeatUntilText(repeatUntil: Date? = this.repeatUntil) {
        this.repeatUntil = repeatUntil
        repeatUntilText = repeatUntil.toString("yyyy-MM-dd")
    }

    // The default keeps the current value and turns null into false. The write happens only when
    // the vendor setting is true; a null or false setting silently leaves the field unchanged.
    fun setAllowStudentStartVcrValue(checked: Boolean? = allowStudentStartVcr ?: false) {
        vendor?.vcrStatusWrapper?.settings?.allowStudentStartVcr?.let { enable ->
            if (enable) {
                allowStudentStartVcr = checked
            }
        }
    }

    // The default is false, not the current value. The same gate also sets repeatUntilVisible, so
    // the repeat-until display follows the weekly-repeat choice.
    fun setWeeklyRepeatValue(checked: Boolean? = false) {
        vendor?.vcrStatusWrapper?.settings?.weeklyRepeated?.let { enable ->
            if (enable) {
                weeklyRepeat = checked
                repeatUntilVisible = checked
            }
        }
    }

    // Gated on the vendor's recurring setting in the same way as the other toggles, with false as
    // the default.
    fun setRecurringValue(checked: Boolean? = false) {
        vendor?.vcrStatusWrapper?.settings?.recurring?.let { enable ->
            if (enable) {
                recurring = checked
            }
        }
    }

    // Stores an empty title as null rather than "". Whitespace-only text counts as non-empty and
    // is kept.
    fun setTitleValue(title: String? = this.title) {
        this.title = if (title.isNullOrEmpty()) null else title
    }

    // Applies the same empty-to-null rule, but only when showExternalLink is true; otherwise the
    // argument is dropped.
    fun setExternalLinkValue(externalLink: String?) {
        vendor?.vcrStatusWrapper?.settings?.showExternalLink?.let { enable ->
            if (enable) {
                this.externalLink = if (externalLink.isNullOrEmpty()) null else externalLink
            }
        }
    }

    // Writes only when showZoomLink is true, and turns "" into null.
    fun setZoomLinkValue(zoomLink: String?) {
        vendor?.vcrStatusWrapper?.settings?.showZoomLink?.let { enable ->
            if (enable) {
                this.zoomLink = if (zoomLink.isNullOrEmpty()) null else zoomLink
            }
        }
    }

    // Writes only when showPasscode is true, and turns "" into null.
    fun setPasscodeValue(passcode: String?) {
        vendor?.vcrStatusWrapper?.settings?.showPasscode?.let { enable ->
            if (enable) {
                this.passcode = if (passcode.isNullOrEmpty()) null else passcode
            }
        }
    }

    // Matches state case-sensitively against the four constants. An unknown or null state, such as
    // "Live", gives null.
    fun getStatusDrawable(context: Context): Drawable? {
        return when (state) {
            LIVE -> ContextCompat.getDrawable(context, R.drawable.ic_live)
            ENDED -> ContextCompat.getDrawable(context, R.drawable.ic_ended)
            UPCOMING -> ContextCompat.getDrawable(context, R.drawable.ic_upcoming)
            AWAY -> ContextCompat.getDrawable(context, R.drawable.ic_away)
            else -> null
        }
    }

    // Returns the colour as #rrggbb text rather than a colour int, and null for an unknown state.
    fun getStatusBackgroundColor(): String? {
        return when (state) {
            LIVE -> "#4cd84c"
            ENDED -> "#eaeaea"
            UPCOMING -> "#7cd8ff"
            AWAY -> "#ffd076"
            else -> null
        }
    }

    // Resolves a localized label for each known state and returns null for any other value.
    fun getStatusString(context: Context): String? {
        return when (state) {
            LIVE -> context.getString(R.string.live)
            ENDED -> context.getString(R.string.ended)
            UPCOMING -> context.getString(R.string.upcoming)
            AWAY -> context.getString(R.string.away)
            else -> null
        }
    }

    // This check and isEnded and isUpcoming compare the raw state. AWAY has the display mappings
    // above but no check of its own.
    fun isLive(): Boolean {
        return state == LIVE
    }

    fun isEnded(): Boolean {
        return state == ENDED
    }

    fun isUpcoming(): Boolean {
        return state == UPCOMING
    }

    companion object {

        /**
         * These are the raw state values that the when blocks compare against.
         */
        private const val LIVE = "live"
        private const val ENDED = "ended"
        private const val UPCOMING = "upcoming"
        private const val AWAY = "away"

        @JvmField
        val CREATOR = object : Parcelable.Creator<VcrResponse> {
            // Reads values positionally in exactly the order writeToParcel writes them. Each
            // nullable non-string value is preceded by an int flag, where 0 means null.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(`in`: Parcel): VcrResponse {
                return VcrResponse(
                        if (`in`.readInt() != 0) {
                            val size = `in`.readInt()
                            ArrayList<Lecture?>(size).apply {
                                // Counts down from size, so exactly size elements are consumed and
                                // the stream stays aligned for the fields that follow.
                                var i: Int = size
                                while (i != 0) {
                                    add(if (`in`.readInt() != 0) Lecture.CREATOR.createFromParcel(`in`) else null)
                                    i--
                                }
                            } as List<Lecture>
                        } else {
                            null
                        },
                        if (`in`.readInt() != 0) {
                            val size = `in`.readInt()
                            ArrayList<Course?>(size).apply {
                                var i: Int = size
                                while (i != 0) {
                                    add(if (`in`.readInt() != 0) Course.CREATOR.createFromParcel(`in`) else null)
                                    i--
                                }
                            } as List<Course>
                        } else {
                            null
                        },
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        if (`in`.readInt() != 0) ShareWithStatusTypes.valueOf(`in`.readString()!!) else null,
                        `in`.readSerializable() as Date?,
                        `in`.readString(),
                        `in`.readString(),
                        if (`in`.readInt() != 0) Vendor.CREATOR.createFromParcel(`in`) else null,
                        if (`in`.readInt() != 0) Teacher.CREATOR.createFromParcel(`in`) else null,
                        `in`.readString(),
                        if (`in`.readInt() != 0) `in`.readInt() != 0 else null,
                        if (`in`.readInt() != 0) `in`.readInt() != 0 else null,
                        `in`.readSerializable() as Date?,
                        if (`in`.readInt() != 0) `in`.readInt() != 0 else null,
                        if (`in`.readInt() != 0) `in`.readInt() != 0 else null,
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        if (`in`.readInt() != 0) `in`.readInt() != 0 else null,
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readSerializable() as Date?,
                        `in`.readSerializable() as Date?,
                        if (`in`.readInt() != 0) `in`.readInt() != 0 else null
                )
            }

            // Required by Parcelable.Creator so the framework can build typed arrays. Every slot
            // starts as null.
            override fun newArray(size: Int): Array<VcrResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Returns 0 because no file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    // Writes fields in constructor-parameter order so createFromParcel can pass them positionally.
    // Reordering or adding a field must be done in both places.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // lectures is a var, so it is re-read with !! instead of being smart-cast.
        if (lectures != null) {
            dest.writeInt(1)
            dest.writeInt(lectures!!.size)
            for (i in lectures!!) {
                if (i != null) {
                    dest.writeInt(1)
                    i.writeToParcel(dest, 0)
                } else {
                    dest.writeInt(0)
                }
            }
        } else {
            dest.writeInt(0)
        }
        // courses is a val, so the null check smart-casts it and no !! is needed.
        if (courses != null) {
            dest.writeInt(1)
            dest.writeInt(courses.size)
            for (i in courses) {
                if (i != null) {
                    dest.writeInt(1)
                    i.writeToParcel(dest, 0)
                } else {
                    dest.writeInt(0)
                }
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeString(duration)
        dest.writeString(link)
        dest.writeString(externalLink)
        dest.writeString(zoomLink)
        dest.writeString(sessionCode)
        // The enum is written by name and read back with valueOf, so the name must match an
        // existing constant.
        if (sharingStatus != null) {
            dest.writeInt(1)
            dest.writeString(sharingStatus!!.name)
        } else {
            dest.writeInt(0)
        }
        // Dates go through writeSerializable, which also accepts null, so they need no presence
        // flag.
        dest.writeSerializable(startingTime)
        dest.writeString(title)
        dest.writeString(id)
        if (vendor != null) {
            dest.writeInt(1)
            vendor!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (teacher != null) {
            dest.writeInt(1)
            teacher!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(passcode)
        // A nullable Boolean takes two ints: false is written as 1 then 0, and null as a single 0.
        if (allowStudentStartVcr != null) {
            dest.writeInt(1)
            dest.writeInt(if (allowStudentStartVcr!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        if (weeklyRepeat != null) {
            dest.writeInt(1)
            dest.writeInt(if (weeklyRepeat!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeSerializable(repeatUntil)
        if (recurring != null) {
            dest.writeInt(1)
            dest.writeInt(if (recurring!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        if (canEditZoom != null) {
            dest.writeInt(1)
            dest.writeInt(if (canEditZoom!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(courseTitle)
        dest.writeString(fullName)
        dest.writeString(imageUrl)
        if (joinAllowed != null) {
            dest.writeInt(1)
            dest.writeInt(if (joinAllowed!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(humanDate)
        // state is written as a plain string, so the status helpers behave the same after
        // unparceling.
        dest.writeString(state)
        dest.writeSerializable(timeValue)
        dest.writeSerializable(dateValue)
        // isUpComing is written last, which matches the final constructor argument in
        // createFromParcel.
        if (isUpComing != null) {
            dest.writeInt(1)
            dest.writeInt(if (isUpComing!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }
    }
}
