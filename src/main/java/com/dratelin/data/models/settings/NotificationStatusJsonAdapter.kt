/*
 * Converts between JSON objects and NotificationStatus values with Moshi, using the single
 * optional key "enabled". fromJson records in a bit mask whether the key was present, so the
 * cached reflective constructor applies the default only when it was absent. toJson always emits
 * the key and throws on a null value.
 */
package com.dratelin.data.models.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationStatusJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationStatus>() {

    private val options = JsonReader.Options.of("enabled")

    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "enabled"
    )

    /**
     * Looked up on the first fromJson call and reused after that; concurrent first calls may each
     * look it up, and a later write only replaces an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<NotificationStatus>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"NotificationStatus"})"

    override fun fromJson(reader: JsonReader): NotificationStatus {
        var __enabled: Boolean? = null
        var __mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    __enabled = nullableBooleanAdapter.fromJson(reader)
                    // The constant equals -2 and clears only bit 0; once "enabled" is read, even
                    // as null, the default no longer applies.
                    __mask = __mask and (0xfffffffeL.toInt())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Synthetic default-arguments constructor; cleared mask bits mark the fields that were read.
        val localConstructor: Constructor<NotificationStatus> = this.constructorRef ?:
                NotificationStatus::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // For {} the mask stays -1 and enabled gets its default; for {"enabled":false} the mask is
        // -2 and false is used.
        return localConstructor.newInstance(__enabled, __mask, null)
    }

    override fun toJson(writer: JsonWriter, value: NotificationStatus?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }
}
