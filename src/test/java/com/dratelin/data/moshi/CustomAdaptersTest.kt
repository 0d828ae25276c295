/*
 * Feeds short JSON values through qualifier-annotated adapters and checks the text, numbers, dates
 * and enums they return. read asks the Moshi for an adapter of the given type under one qualifier
 * annotation, the same way a field with that annotation would be read. The chat test first stores
 * a user id in the same preferences object the Moshi was built with, so ViewType can tell sent
 * messages from received ones. The time tests build their input from the current clock, so their
 * expected answers depend on the test running promptly.
 */
package com.dratelin.data.moshi

import androidx.preference.PreferenceManager
import com.dratelin.data.models.chat.MessageBody
import com.dratelin.data.models.chat.MessageTypeEnum
import com.dratelin.data.models.chat.moshi.ViewType
import com.dratelin.data.models.chat.moshi.ViewTypeAdapter
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.models.vcr.sharewith.ShareWithStatusTypes
import com.dratelin.data.moshi.capitalize.Capitalize
import com.dratelin.data.moshi.chattime.ChatTime
import com.dratelin.data.moshi.duration.Duration
import com.dratelin.data.moshi.messages.MessageType
import com.dratelin.data.moshi.rate.Rate
import com.dratelin.data.moshi.shortday.ShortDayName
import com.dratelin.data.moshi.subquestions.SubQuestions
import com.dratelin.data.moshi.timeago.TimeAgo
import com.dratelin.data.moshi.timestampago.TimeStampAgo
import com.dratelin.data.moshi.toStringNumber.ToStringNumber
import com.dratelin.data.moshi.todate.ToDate
import com.dratelin.data.moshi.toint.ToInt
import com.dratelin.data.moshi.trim.Trim
import com.dratelin.data.prefs.PrefsImpl
import com.dratelin.data.toString
import com.dratelin.di.NetworkModule
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Type
import java.util.Date

/**
 * Each of the app's own Moshi adapters, through the Moshi that NetworkModule builds.
 */
@RunWith(RobolectricTestRunner::class)
class CustomAdaptersTest {

    /**
     * provideMoshi receives this same PrefsImpl, and the chat test changes it afterwards. That
     * test relies on the adapter seeing the change.
     */
    private val prefs = PrefsImpl(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()))
    private val moshi = NetworkModule().provideMoshi(prefs)

    /**
     * Moshi looks up the adapter registered for this annotation together with the given Java type.
     */
    private fun <T> read(json: String, type: Type, qualifier: Annotation): T? =
        moshi.adapter<T>(type, setOf(qualifier)).fromJson(json)

    /**
     * Formats the date in the pattern yyyy-MM-dd HH:mm:ss and wraps it in JSON quotes, the form
     * the date adapters read.
     */
    private fun quoted(date: Date) = "\"${date.toString("yyyy-MM-dd HH:mm:ss")}\""

    @Test
    fun numbersAndTextsArriveInTheFormTheirNamesPromise() {
        // ToInt accepts a quoted number, turns null into 0, and drops the fraction of 3.7 to give
        // 3.
        assertEquals(12, read<Int>("\"12\"", Int::class.java, ToInt()))
        assertEquals(0, read<Int>("null", Int::class.java, ToInt()))
        assertEquals(3, read<Int>("3.7", Int::class.java, ToInt()))
        // Rate and ToStringNumber turn numbers into text: 4.5 stays "4.5", while 12.0 loses its
        // zero fraction and becomes "12".
        assertEquals("4.5", read<String>("4.5", String::class.java, Rate()))
        assertEquals("12", read<String>("12.0", String::class.java, ToStringNumber()))
        assertEquals("Math", read<String>("\"math\"", String::class.java, Capitalize()))
        assertEquals("a b", read<String>("\"  a b \"", String::class.java, Trim()))
        assertEquals("Sun", read<String>("\"Sunday\"", String::class.java, ShortDayName()))
        // Duration reads seconds. 65 is 1 minute 5 seconds, written 1:05. 3725 is 1 hour, 2
        // minutes and 5 seconds, written 1:02:05.
        assertEquals("1:05", read<String>("65", String::class.java, Duration()))
        assertEquals("1:02:05", read<String>("3725", String::class.java, Duration()))
    }

    @Test
    fun datesArriveAsDatesOrAsTheTimeSinceThen() {
        // ToDate parses the server pattern into a Date and writes it back in the same pattern, so
        // the round trip gives the same text.
        val adapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, setOf(ToDate()))
        val date = adapter.fromJson("\"2024-03-01 14:05:00\"")!!
        assertEquals("\"2024-03-01 14:05:00\"", adapter.toJson(date))

        // The input is five minutes before now, so the expected answer describes it relative to
        // the current time.
        val fiveMinutesAgo = Date(System.currentTimeMillis() - 5 * 60_000)
        assertEquals("5 minutes ago", read<String>(quoted(fiveMinutesAgo), String::class.java, TimeAgo()))
        // Text that is not a date passes through unchanged.
        assertEquals("soon", read<String>("\"soon\"", String::class.java, TimeAgo()))
        // TimeStampAgo takes seconds since the epoch, so the millisecond clock is divided by 1000.
        // Two hours is 7200 seconds.
        val twoHoursAgo = System.currentTimeMillis() / 1000 - 2 * 3600
        assertEquals("2 hours ago", read<String>("$twoHoursAgo", String::class.java, TimeStampAgo()))

        // ChatTime gives only the hour and minute for a time today, and only the date for an older
        // one.
        val now = Date()
        assertEquals(now.toString("HH:mm"), read<String>(quoted(now), String::class.java, ChatTime()))
        assertEquals("2024-03-01", read<String>("\"2024-03-01 14:05:00\"", String::class.java, ChatTime()))
    }

    @Test
    fun chatMessagePartsAreReadForTheScreen() {
        // ViewType compares the sender id with the stored user id, so the id must be stored before
        // reading.
        prefs.userId = "3"
        assertEquals(ViewTypeAdapter.SENT, read<Int>("\"3\"", Int::class.java, ViewType()))
        assertEquals(ViewTypeAdapter.RECEIVED, read<Int>("\"4\"", Int::class.java, ViewType()))
        // MessageType picks the enum from a MIME type: image/png gives IMAGE and application/pdf
        // gives FILE.
        assertEquals(MessageTypeEnum.IMAGE, read<MessageTypeEnum>("\"image/png\"", MessageTypeEnum::class.java, MessageType()))
        assertEquals(MessageTypeEnum.FILE, read<MessageTypeEnum>("\"application/pdf\"", MessageTypeEnum::class.java, MessageType()))
        // The body arrives as a JSON string that holds escaped JSON. It is parsed again, and its
        // duration of 65 seconds becomes 1:05.
        assertEquals(
            MessageBody(url = "https://files/a.m4a", duration = "1:05"),
            moshi.adapter(MessageBody::class.java).fromJson("\"{\\\"url\\\":\\\"https://files/a.m4a\\\",\\\"duration\\\":65}\"")
        )
        // SubQuestions likewise unwraps a JSON array stored inside a string.
        val listOfStrings = Types.newParameterizedType(List::class.java, String::class.java)
        assertEquals(listOf("a", "b"), read<List<String>>("\"[\\\"a\\\",\\\"b\\\"]\"", listOfStrings, SubQuestions()))
    }

    @Test
    fun enumsAreReadByTheirJsonNamesWithUnknownForTheRest() {
        val roles = moshi.adapter(UserRole::class.java)
        // Roles are read by their lower-case JSON names. An unmatched name gives UNKNOWN, and
        // writing a role gives its lower-case name back.
        assertEquals(UserRole.TEACHER, roles.fromJson("\"teacher\""))
        assertEquals(UserRole.UNKNOWN, roles.fromJson("\"janitor\""))
        assertEquals("\"guardian\"", roles.toJson(UserRole.GUARDIAN))
        // ShareWithStatusTypes is read from a number; 1 gives CURRENT_SCHOOL.
        assertEquals(ShareWithStatusTypes.CURRENT_SCHOOL, moshi.adapter(ShareWithStatusTypes::class.java).fromJson("1"))
    }
}
