/*
 * Maps a JSON object with a single "token" key to AuthWrapper and back. fromJson skips every other
 * key and notes in a bit mask whether "token" appeared. It builds the object through a cached
 * reflected default-arguments constructor, so a missing token takes the property's default while
 * an explicit JSON null sets null. toJson writes the token under the same key.
 */
package com.dratelin.data.models.switchroles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<AuthWrapper>() {

    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "token")

    @Volatile
    private var constructorRef: Constructor<AuthWrapper>? = null

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("AuthWrapper").append(')')
            }

    override fun fromJson(reader: JsonReader): AuthWrapper {
        var token: String? = null
        // Bit 0 stays set only when "token" never appears, which tells the constructor to use the
        // default. Example: {"other":1} leaves mask0 = -1, and {"token":"x"} gives -1 and
        // 0xFFFFFFFE = -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Dropping both the name and its value keeps the reader positioned at the next
                    // member, including when that value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var localConstructor: Constructor<AuthWrapper>? = constructorRef
        if (localConstructor == null) {
            // Finding this constructor needs exactly one String, the int mask and the marker type.
            // Any other parameter list makes the lookup throw NoSuchMethodException.
            localConstructor = AuthWrapper::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        return localConstructor!!.newInstance(
            token,
            mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value: AuthWrapper?) {
        if (value == null) {
            // A null AuthWrapper itself cannot be written. Callers that need to write nulls use
            // nullSafe().
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)

        writer.endObject()
    }
}
