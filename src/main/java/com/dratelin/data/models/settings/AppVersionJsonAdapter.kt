/*
 * Converts between JSON objects and AppVersion values with Moshi, using four optional keys.
 * fromJson keeps each value in a nullable local and clears one bit of a mask for each key it
 * meets. It then builds the object through a cached reflective constructor, which uses the
 * defaults for fields whose bits are still set. toJson writes all four keys in a fixed order and
 * throws on a null value.
 */
package com.dratelin.data.models.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppVersionJsonAdapter(moshi: Moshi) : JsonAdapter<AppVersion>() {

    /**
     * selectName below returns each name's position in this list, so reordering it means
     * renumbering the when branches; the key for updated is spelled "Updated".
     */
    private val options = JsonReader.Options.of("force", "store", "Updated", "version")

    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "force"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "store"
    )

    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "version"
    )

    @Volatile
    private var constructorRef: Constructor<AppVersion>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"AppVersion"})"

    override fun fromJson(reader: JsonReader): AppVersion {
        var __force: Boolean? = null
        var __store: String? = null
        var __updated: Boolean? = null
        var __version: Int? = null
        // Bits 0 to 3 stand for force, store, Updated and version, and a bit stays set only while
        // its key is unseen.
        var __mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    __force = nullableBooleanAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so an explicit null reaches the
                    // constructor as null, not as the default.
                    __mask = __mask and (1.inv())
                }
                1 -> {
                    __store = nullableStringAdapter.fromJson(reader)
                    __mask = __mask and (2.inv())
                }
                2 -> {
                    __updated = nullableBooleanAdapter.fromJson(reader)
                    __mask = __mask and (4.inv())
                }
                3 -> {
                    __version = nullableIntAdapter.fromJson(reader)
                    __mask = __mask and (8.inv())
                }
                -1 -> {
                    // A name that is not in options gives -1, and its whole value is skipped,
                    // nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Synthetic default-arguments constructor; cleared mask bits mark the fields that were read.
        val localConstructor: Constructor<AppVersion> = this.constructorRef ?:
                AppVersion::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // For {"store":"x","version":5}, bits 1 and 3 are cleared and the mask is -11, so force
        // and updated get their defaults and the nulls passed for them are not used.
        return localConstructor.newInstance(
            __force,
            __store,
            __updated,
            __version,
            __mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: AppVersion?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("force")
        nullableBooleanAdapter.toJson(writer, value.force)
        writer.name("store")
        nullableStringAdapter.toJson(writer, value.store)
        // Null values go to the writer, which drops a null entry unless its serializeNulls option
        // is on.
        writer.name("Updated")
        nullableBooleanAdapter.toJson(writer, value.updated)
        writer.name("version")
        nullableIntAdapter.toJson(writer, value.version)
        writer.endObject()
    }
}
