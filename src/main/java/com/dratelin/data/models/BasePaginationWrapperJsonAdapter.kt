/*
 * Reads and writes the paginated response envelope as JSON through Moshi, mapping seven keys onto
 * BasePaginationWrapper. Reading walks the object once, storing each known key's value and
 * clearing that key's bit in a mask. It then calls the Kotlin defaults constructor, so absent keys
 * keep their declared defaults. Writing emits all seven keys in a fixed order, with data passing
 * through an adapter for the first type argument.
 */
package com.dratelin.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class BasePaginationWrapperJsonAdapter<T : Any>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<BasePaginationWrapper<T>>() {

    /**
     * Positions in this list are the indexes selectName returns, so the when branches in fromJson
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "success",
        "message",
        "code",
        "url",
        "data",
        "count",
        "pagination"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    /**
     * types[0] supplies the type used for data, so types must hold at least one entry.
     */
    private val nullableTNullableAnyAdapter: JsonAdapter<T?> =
        moshi.adapter(types[0], emptySet(), "data")

    /**
     * The constructor is found by reflection once and then cached. A race between threads only
     * repeats the same lookup.
     */
    @Volatile
    @Suppress("UNCHECKED_CAST")
    private var constructorRef: Constructor<BasePaginationWrapper<T>>? = null

    override fun toString(): String {
        // 43 is the exact length of the label: 21 + 21 + 1 characters.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("BasePaginationWrapper").append(')')
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): BasePaginationWrapper<T>? {
        var success: Boolean? = null
        var message: String? = null
        var code: Int? = null
        var url: String? = null
        var data: T? = null
        var count: Int? = null
        var pagination: String? = null
        // All 32 bits start set, and each key read clears its own bit. For example, reading only
        // success and data leaves 0xffffffee, so the other five parameters take their defaults. An
        // explicit JSON null still clears the bit and yields null, not the default. A repeated key
        // overwrites the earlier value.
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
                5 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    pagination = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown keys are dropped together with their values, whatever shape those
                    // values have.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter types mirror the defaults constructor: the seven fields, with data erased
        // to Any, then the int mask and the marker. If they stop matching the class, the first
        // parse fails with NoSuchMethodException.
        val localConstructor = constructorRef
            ?: (BasePaginationWrapper::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Any::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ) as Constructor<BasePaginationWrapper<T>>).also { constructorRef = it }
        return localConstructor.newInstance(
            success,
            message,
            code,
            url,
            data,
            count,
            pagination,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: BasePaginationWrapper<T>?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields still go to their adapters. Whether they appear in the output depends on the
        // writer's serializeNulls setting.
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
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("pagination")
        nullableStringAdapter.toJson(writer, value.pagination)
        writer.endObject()
    }
}
