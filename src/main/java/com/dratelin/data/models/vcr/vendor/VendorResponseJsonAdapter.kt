/*
 * Converts VendorResponse to and from a JSON object with a durations array of integers and a
 * vendors array of Vendor objects. Each array goes through a list adapter from the Moshi instance,
 * and that list adapter hands each element to the element's own adapter, so vendors pass through
 * the Vendor adapter. Reading records which keys appeared in a bitmask and builds the object with
 * the cached default-argument constructor. Writing emits both keys in order.
 */
package com.dratelin.data.models.vcr.vendor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VendorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VendorResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("durations", "vendors")

    /**
     * The boxed Integer type is used because list elements must be objects.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "durations")

    private val nullableListOfVendorAdapter: JsonAdapter<List<Vendor>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Vendor::class.java), emptySet(), "vendors")

    @Volatile
    private var constructorRef: Constructor<VendorResponse>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("VendorResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): VendorResponse {
        var durations: List<Int>? = null
        var vendors: List<Vendor>? = null
        // Bit 0 marks durations and bit 1 marks vendors. Example: an object with only vendors
        // gives 0xfffffffd, so durations keeps its null default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    durations = nullableListOfIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    vendors = nullableListOfVendorAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()

        // Both list parameters are looked up as raw List, since generic types are erased at
        // runtime.
        @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<VendorResponse> =
                this.constructorRef ?: VendorResponse::class.java.getDeclaredConstructor(List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            durations,
            vendors,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: VendorResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("durations")
        // A null list is handled by the nullable adapter rather than rejected.
        nullableListOfIntAdapter.toJson(writer, value.durations)
        writer.name("vendors")
        nullableListOfVendorAdapter.toJson(writer, value.vendors)
        writer.endObject()
    }
}
