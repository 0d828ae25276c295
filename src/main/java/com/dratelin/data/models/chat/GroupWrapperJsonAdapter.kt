/*
 * Converts GroupWrapper to and from JSON. One Boolean adapter is shared by success and new, and
 * one String adapter is shared by thread_id and creator_id. fromJson matches each key against the
 * options list by index, stores the value and clears that field's bit in a mask. The cached
 * default-argument constructor then receives all four values plus the mask. toJson writes the four
 * keys in a fixed order, including nulls.
 */
package com.dratelin.data.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class GroupWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<GroupWrapper>() {
    /**
     * The order here fixes the indexes that selectName returns: 0 is success, 1 is thread_id, 2 is
     * creator_id and 3 is new.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "thread_id", "creator_id", "new")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "threadId")

    @Volatile
    private var constructorRef: Constructor<GroupWrapper>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("GroupWrapper").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): GroupWrapper {
        var success: Boolean? = null
        var threadId: String? = null
        var creatorId: String? = null
        var new: Boolean? = null
        // Bit i marks field i as absent. For example, a body with only thread_id and new clears
        // bits 1 and 3, giving 0xfffffff5 (-11), so success and creatorId fall back to their
        // defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    threadId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    creatorId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    new = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        var constructorRef = constructorRef
        if (constructorRef == null) {
            // The parameter types must match the constructor's order exactly, followed by the int
            // mask and the marker type, or the lookup throws NoSuchMethodException.
            constructorRef = GroupWrapper::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType, String::class.java, String::class.java, Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorRef
        }
        val instance = constructorRef!!.newInstance(success, threadId, creatorId, new, mask0, null)
        return instance
    }

    override fun toJson(writer: JsonWriter, value: GroupWrapper?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.success)
        writer.name("thread_id")
        nullableStringAdapter.toJson(writer, value.threadId)
        writer.name("creator_id")
        nullableStringAdapter.toJson(writer, value.creatorId)
        writer.name("new")
        nullableBooleanAdapter.toJson(writer, value.new)
        writer.endObject()
    }
}
