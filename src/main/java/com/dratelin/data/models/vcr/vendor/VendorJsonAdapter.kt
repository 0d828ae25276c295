/*
 * Converts Vendor to and from a JSON object with the keys color, name, id and setup, where setup
 * carries the VcrStatusWrapper that its own adapter decodes. Reading walks the object once,
 * keeping the last value seen for each known key and recording in a bitmask which keys appeared.
 * It then calls the cached Kotlin default-argument constructor, so absent keys fall back to the
 * null defaults that Vendor declares. Writing emits all four keys in the same order, delegating
 * nested values to the adapters built from the Moshi instance.
 */
package com.dratelin.data.models.vcr.vendor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VendorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Vendor>() {

    /**
     * selectName returns the position in this list: 0 to 3 for color, name, id and setup, or -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("color", "name", "id", "setup")

    /**
     * One String adapter serves color, name and id, because all three share the same type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "color")

    private val nullableVcrStatusWrapperAdapter: JsonAdapter<VcrStatusWrapper?> =
            moshi.adapter(VcrStatusWrapper::class.java, emptySet(), "vcrStatusWrapper")

    @Volatile
    private var constructorRef: Constructor<Vendor>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Vendor").append(')')
    }

    override fun fromJson(reader: JsonReader): Vendor {
        var color: String? = null
        var name: String? = null
        var id: String? = null
        var vcrStatusWrapper: VcrStatusWrapper? = null
        // Bit n stands for the nth constructor parameter. Example: an object with color and setup
        // clears bits 0 and 3, giving 0xfffffff6, so name and id stay flagged and are given their
        // null defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and the bit it clears is already clear.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    vcrStatusWrapper = nullableVcrStatusWrapperAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()

        // The signature is the four property types, then the int mask, then the marker type. It
        // must match Vendor's constructor, or getDeclaredConstructor throws.
        @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<Vendor> =
                this.constructorRef ?: Vendor::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                VcrStatusWrapper::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            color,
            name,
            id,
            vcrStatusWrapper,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Vendor?) {
        // Only a non-null value can be written, and a nullable use needs the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("setup")
        nullableVcrStatusWrapperAdapter.toJson(writer, value.vcrStatusWrapper)
        writer.endObject()
    }
}
