/*
 * Reads and writes the response envelope that has no data field, mapping success, message, code
 * and url onto NoContentBaseWrapper. Reading stores each known key, clears its bit in a mask and
 * builds the object through the Kotlin defaults constructor. Writing emits the four keys in a
 * fixed order, reusing the string adapter for both message and url.
 */
package com.dratelin.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NoContentBaseWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<NoContentBaseWrapper>() {

    /**
     * selectName returns positions in this list, which the when branches below rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "success",
        "message",
        "code",
        "url"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    /**
     * The constructor is cached after the first lookup. Two threads racing only fetch the same
     * constructor twice.
     */
    @Volatile
    @Suppress("UNCHECKED_CAST")
    private var constructorRef: Constructor<NoContentBaseWrapper>? = null

    override fun toString(): String {
        // 42 is the label length: 21 + 20 + 1 characters.
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("NoContentBaseWrapper").append(')')
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): NoContentBaseWrapper? {
        var success: Boolean? = null
        var message: String? = null
        var code: Int? = null
        var url: String? = null
        // Bits 0 to 3 stand for the four keys in options order. A body holding only url clears bit
        // 3 and leaves 0xfffffff7, so success, message and code take their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown names and their values are consumed and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With no type parameter, no cast is needed. The arguments are the four fields, the mask
        // and the marker, matching the defaults constructor.
        val localConstructor = constructorRef
            ?: NoContentBaseWrapper::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        return localConstructor.newInstance(
            success,
            message,
            code,
            url,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: NoContentBaseWrapper?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields go through their adapters, and the writer's serializeNulls setting decides
        // whether they are written.
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.success)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value.code)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
