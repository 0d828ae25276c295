/*
 * Converts Durations to and from a JSON object whose keys are six numeric strings. fromJson reads
 * each known key into a local and skips unknown keys. It records in a bit mask which keys
 * appeared, and the mask tells Kotlin's default-argument constructor which parameters take their
 * default null. toJson always writes all six keys in a fixed order.
 */
package com.dratelin.data.models.vcr.vendor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DurationsJsonAdapter(moshi: Moshi) : JsonAdapter<Durations>() {

    /**
     * Index n here is constructor parameter n and bit n of mask0 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "45",
        "35",
        "80",
        "60",
        "40",
        "30")
    /**
     * One nullable string adapter serves all six keys, since every value has the same type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "jsonMember45")

    /**
     * Caches the reflective constructor lookup; volatile so other threads see the stored value.
     */
    @Volatile
    private var constructorRef: Constructor<Durations>? = null

    override fun fromJson(reader: JsonReader): Durations? {
        var jsonMember45: String? = null
        var jsonMember35: String? = null
        var jsonMember80: String? = null
        var jsonMember60: String? = null
        var jsonMember40: String? = null
        var jsonMember30: String? = null
        // Starts with every bit set, so all parameters take defaults; each key read clears its own
        // bit. For {"45":"x","80":"y"}, bits 0 and 2 clear and the mask ends at -6.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value, so the last one wins.
                    jsonMember45 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    jsonMember35 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    jsonMember80 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    jsonMember60 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    jsonMember40 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    jsonMember30 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped, name then value, so extra JSON fields do not fail
                    // the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Six Strings, the int mask and the marker type match Kotlin's default-argument
        // constructor for Durations.
        val localConstructor: Constructor<Durations> = this.constructorRef ?:
            Durations::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
        return localConstructor.newInstance(jsonMember45, jsonMember35, jsonMember80, jsonMember60,
            jsonMember40, jsonMember30, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Durations?) {
        // A null value throws here; wrapping with nullSafe writes JSON null instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("45")
        nullableStringAdapter.toJson(writer, value.jsonMember45)
        writer.name("35")
        nullableStringAdapter.toJson(writer, value.jsonMember35)
        writer.name("80")
        nullableStringAdapter.toJson(writer, value.jsonMember80)
        writer.name("60")
        nullableStringAdapter.toJson(writer, value.jsonMember60)
        writer.name("40")
        nullableStringAdapter.toJson(writer, value.jsonMember40)
        writer.name("30")
        nullableStringAdapter.toJson(writer, value.jsonMember30)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Durations").append(')')
    }
}
