/*
 * Reads and writes the basic response envelope as JSON through Moshi, mapping success, message,
 * code, url and data onto BaseWrapper. Reading records which keys were present in a bit mask. It
 * then builds the object through the Kotlin defaults constructor, so missing keys keep their
 * declared defaults. Writing always emits the five keys in the same order, and data uses an
 * adapter for the first type argument.
 */
package com.dratelin.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class BaseWrapperJsonAdapter<T : Any>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<BaseWrapper<T>>() {

    /**
     * The index of each name here is what selectName returns, so the when branches in fromJson
     * must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "success",
        "message",
        "code",
        "url",
        "data"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    /**
     * types[0] supplies the type for data, so an empty types array fails at construction.
     */
    private val nullableTNullableAnyAdapter: JsonAdapter<T?> =
        moshi.adapter(types[0], emptySet(), "data")

    /**
     * The constructor is resolved once by reflection and reused. The volatile field lets other
     * threads see it, and concurrent first calls only repeat the lookup.
     */
    @Volatile
    @Suppress("UNCHECKED_CAST")
    private var constructorRef: Constructor<BaseWrapper<T>>? = null

    override fun toString(): String {
        // 33 is the length of the label: 21 + 11 + 1 characters.
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("BaseWrapper").append(')')
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): BaseWrapper<T>? {
        var success: Boolean? = null
        var message: String? = null
        var code: Int? = null
        var url: String? = null
        var data: T? = null
        // Every bit starts set. Reading success and message clears bits 0 and 1, leaving
        // 0xfffffffc, so code, url and data take defaults. A key present with a JSON null still
        // clears its bit.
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
                4 -> {
                    data = nullableTNullableAnyAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                -1 -> {
                    // Names not in options are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The order must match the defaults constructor: five fields, with data as Any, then the
        // mask and the marker. Any mismatch throws NoSuchMethodException on the first parse.
        val localConstructor = constructorRef
            ?: (BaseWrapper::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Any::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ) as Constructor<BaseWrapper<T>>).also { constructorRef = it }
        return localConstructor.newInstance(
            success,
            message,
            code,
            url,
            data,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: BaseWrapper<T>?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are handed to their adapters, and the writer's serializeNulls setting
        // decides whether they are written.
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.success)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value.code)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("data")
        nullableTNullableAnyAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
