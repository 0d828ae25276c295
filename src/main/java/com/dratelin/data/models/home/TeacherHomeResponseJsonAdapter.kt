/*
 * Converts between TeacherHomeResponse and a JSON object holding two non-null integers. Both
 * fields go through a single Int adapter that rejects JSON null. fromJson clears one mask bit for
 * each key it finds, then builds the object through the Kotlin default-argument constructor, which
 * is found by reflection on first use and cached in constructorRef. toJson always writes both
 * keys.
 */
package com.dratelin.data.models.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TeacherHomeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TeacherHomeResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "unviewed_events_count", "events_percentage"
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "unviewedEventsCount")

    @Volatile
    private var constructorRef: Constructor<TeacherHomeResponse>? = null

    override fun toString(): String {
        // 41 is 21 + 19 + 1 characters, the length of "GeneratedJsonAdapter(TeacherHomeResponse)".
        return StringBuilder(41)
            .append("GeneratedJsonAdapter(")
            .append("TeacherHomeResponse")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): TeacherHomeResponse {
        // Zero is only a placeholder. If a key is missing, its mask bit stays set and the
        // constructor applies the property's own default instead.
        var unviewedEventsCount = 0
        var eventsPercentage = 0

        reader.beginObject()
        // Each bit cleared marks a property that was present, so the default constructor keeps defaults for the rest
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The Int adapter is non-null, so a JSON null here raises a JsonDataException
                    // that names both the property and the JSON key.
                    unviewedEventsCount = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("unviewedEventsCount", "unviewed_events_count", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    eventsPercentage = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("eventsPercentage", "events_percentage", reader)
                    // Example: {"events_percentage":80} leaves mask0 = 0xfffffffd.
                    // unviewedEventsCount then gets its declared default, and eventsPercentage
                    // becomes 80.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both properties are primitive int, so the lookup lists int, int, the int mask and then
        // the marker, in constructor order.
        val localConstructor = constructorRef ?: TeacherHomeResponse::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        return localConstructor.newInstance(unviewedEventsCount, eventsPercentage, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: TeacherHomeResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unviewed_events_count")
        // Both values are non-null primitives, so both keys are always emitted, whatever the
        // writer's null handling.
        intAdapter.toJson(writer, value.unviewedEventsCount)
        writer.name("events_percentage")
        intAdapter.toJson(writer, value.eventsPercentage)
        writer.endObject()
    }
}
