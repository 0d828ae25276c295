/*
 * Converts Duration to and from a JSON object with keys id, title and selected. fromJson reads the
 * keys in any order and skips unknown ones. It then builds the object through Kotlin's
 * default-argument constructor, so a missing selected falls back to its default. toJson always
 * writes all three keys.
 */
package com.dratelin.data.models.vcr.vendor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DurationJsonAdapter(moshi: Moshi) : JsonAdapter<Duration>() {

    /**
     * selectName returns an index into this list, so the branches in fromJson depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "selected")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "selected")

    /**
     * Caches the reflective constructor lookup so it runs once; volatile so a value stored by one
     * thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<Duration>? = null

    override fun fromJson(reader: JsonReader): Duration? {
        var id: String? = null
        var title: String? = null
        var selected: Boolean = false
        // All bits set means every parameter takes its default, and reading a key clears its bit.
        // Only selected, parameter 2, has a default, so only bit 2 is ever cleared: with
        // "selected":true the mask becomes -5.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // An explicit JSON null for selected throws instead of becoming false.
                    selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
                        "selected", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<Duration> = this.constructorRef ?:
            Duration::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter; if selected was absent, bit 2 stays set
        // and the constructor uses false.
        return localConstructor.newInstance(id, title, selected, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Duration?) {
        // A null value throws here; wrapping the adapter with nullSafe writes JSON null instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("selected")
        booleanAdapter.toJson(writer, value.selected)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Duration").append(')')
    }
}
