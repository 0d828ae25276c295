/*
 * Converts Block to and from JSON. fromJson reads the object's fields and records which ones were
 * present in a bit mask. It then builds the instance through Block's default-argument constructor,
 * which is found by reflection and cached. toJson writes every field back, including nulls.
 */
package com.dratelin.data.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class BlockJsonAdapter(moshi: Moshi) : JsonAdapter<Block>() {
    private val options: JsonReader.Options = JsonReader.Options.of("is_block_me")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBlockMe")

    @Volatile
    private var constructorRef: Constructor<Block>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Block").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Block {
        var isBlockMe: Boolean? = null
        // Every bit starts set, which means "use the default". Reading a key clears its bit, so a
        // present "is_block_me" gives -2 and an absent one leaves -1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields don't
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isBlockMe = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // The constructor is looked up once and kept in the volatile field. If two threads race
        // here, each simply repeats the same lookup.
        var constructorRef = constructorRef
        if (constructorRef == null) {
            constructorRef = Block::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorRef
        }
        // The trailing null fills the marker parameter that Kotlin adds to default-argument
        // constructors.
        val instance = constructorRef!!.newInstance(isBlockMe, mask0, null)
        return instance
    }

    override fun toJson(writer: JsonWriter, value: Block?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_block_me")
        nullableBooleanAdapter.toJson(writer, value.isBlockMe)
        writer.endObject()
    }
}
