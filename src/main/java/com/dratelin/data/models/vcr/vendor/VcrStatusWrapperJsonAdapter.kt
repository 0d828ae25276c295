/*
 * Converts VcrStatusWrapper to and from a JSON object with the keys can_proceed, message and
 * settings, passing each value to a nullable adapter obtained from the Moshi instance. Reading
 * gathers the three values and a bitmask of which keys appeared, then builds the object through a
 * reflectively found constructor that takes that mask, so absent keys keep the class's defaults.
 * That constructor is looked up on first use and kept in constructorRef. Writing emits all three
 * keys in a fixed order.
 */
package com.dratelin.data.models.vcr.vendor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VcrStatusWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VcrStatusWrapper>() {

    /**
     * The order of these names fixes the indexes selectName returns: 0 for can_proceed, 1 for
     * message and 2 for settings.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("can_proceed", "message", "settings")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "canProceed")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    private val nullableSettingsAdapter: JsonAdapter<Settings?> = moshi.adapter(Settings::class.java, emptySet(),
        "settings")

    @Volatile
    private var constructorRef: Constructor<VcrStatusWrapper>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("VcrStatusWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): VcrStatusWrapper {
        var canProceed: Boolean? = null
        var message: String? = null
        var settings: Settings? = null
        // All bits start set, and each key that is read clears its own bit, so the bits still set
        // tell the constructor which parameters to default. Example: an object holding only
        // message gives -1 and 0xfffffffd, which leaves bits 0 and 2 set, so canProceed and
        // settings take their defaults. A key sent as explicit null still clears its bit and
        // yields null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unknown name, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    canProceed = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    settings = nullableSettingsAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()

        // If two threads race here, the lookup simply runs twice. The trailing null passed below
        // fills the marker parameter.
        @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<VcrStatusWrapper> =
                this.constructorRef ?: VcrStatusWrapper::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType, String::class.java, Settings::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            canProceed,
            message,
            settings,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: VcrStatusWrapper?) {
        // Whether a null field's key is actually written depends on the writer's serializeNulls
        // setting.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("can_proceed")
        nullableBooleanAdapter.toJson(writer, value.canProceed)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("settings")
        nullableSettingsAdapter.toJson(writer, value.settings)
        writer.endObject()
    }
}
