/*
 * Converts Settings to and from JSON. fromJson reads the keys into locals and builds a bit mask of
 * which keys were missing. It then calls the Kotlin default-arguments constructor, so only missing
 * keys take their declared defaults. toJson always writes the seven keys in a fixed order. Two
 * shared sub-adapters handle the values, and the constructor lookup is cached after the first
 * read.
 */
package com.dratelin.data.models.vcr.vendor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SettingsJsonAdapter(moshi: Moshi) : JsonAdapter<Settings>() {

    /**
     * Key order here fixes the indices that selectName returns, so it must stay in step with the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "allow_student_start_vcr",
        "recurring",
        "weekly_repeated",
        "show_zoom_link",
        "durations",
        "show_passcode",
        "show_external_link"
    )

    /**
     * One nullable Boolean adapter serves all six flag properties.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "allowStudentStartVcr"
    )

    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Int::class.javaObjectType
        ),
        emptySet(),
        "durations"
    )

    /**
     * Cached after the first fromJson call. If two threads make that first call at once, each
     * looks the constructor up and stores an equivalent result.
     */
    @Volatile
    private var constructorRef: Constructor<Settings>? = null

    override fun fromJson(reader: JsonReader): Settings {
        // Bit i is set while key i is missing. Starting at -1 sets every bit, so every property
        // starts out taking its default.
        var mask0 = -1
        var allowStudentStartVcr: Boolean? = null
        var recurring: Boolean? = null
        var weeklyRepeated: Boolean? = null
        var showZoomLink: Boolean? = null
        var durations: List<Int>? = null
        var showPasscode: Boolean? = null
        var showExternalLink: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    allowStudentStartVcr = nullableBooleanAdapter.fromJson(reader)
                    // Clearing the bit makes the constructor use the value read, even a JSON null,
                    // instead of the default. If the same key appears again, the later value
                    // replaces the earlier one.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    recurring = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    weeklyRepeated = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    showZoomLink = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    durations = nullableListOfIntAdapter.fromJson(reader)
                    // Example: if only "recurring" and "durations" appear, the mask is -1 with
                    // bits 1 and 4 cleared, 0xffffffed. Bits 0, 2, 3, 5 and 6 stay set, so those
                    // five properties take their defaults.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    showPasscode = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    showExternalLink = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown keys are read past and ignored rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // Looks up the synthetic constructor. It takes the seven properties in declaration
            // order, then the Int mask, then a marker argument that is passed as null.
            localConstructor = Settings::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                List::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = localConstructor
        }
        // The argument order must match the parameter list above. Otherwise values would be
        // assigned to the wrong properties or rejected at call time.
        return localConstructor!!.newInstance(
            allowStudentStartVcr,
            recurring,
            weeklyRepeated,
            showZoomLink,
            durations,
            showPasscode,
            showExternalLink,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Settings?) {
        // This adapter does not accept a null Settings. Callers that may pass null must wrap it
        // with nullSafe.
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Null properties go out as JSON null. Whether a null entry actually appears in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("allow_student_start_vcr")
        nullableBooleanAdapter.toJson(writer, value.allowStudentStartVcr)
        writer.name("recurring")
        nullableBooleanAdapter.toJson(writer, value.recurring)
        writer.name("weekly_repeated")
        nullableBooleanAdapter.toJson(writer, value.weeklyRepeated)
        writer.name("show_zoom_link")
        nullableBooleanAdapter.toJson(writer, value.showZoomLink)
        writer.name("durations")
        nullableListOfIntAdapter.toJson(writer, value.durations)
        writer.name("show_passcode")
        nullableBooleanAdapter.toJson(writer, value.showPasscode)
        writer.name("show_external_link")
        nullableBooleanAdapter.toJson(writer, value.showExternalLink)
        writer.endObject()
    }

    override fun toString(): kotlin.String {
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("Settings").append(')')
        }
    }
}
