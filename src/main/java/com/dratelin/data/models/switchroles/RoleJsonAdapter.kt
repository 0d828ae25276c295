/*
 * Converts between Role and a JSON object with "id" and "title". The id value goes to whatever
 * adapter the given Moshi supplies for UserRole, and title goes to a plain string adapter.
 * fromJson records present keys in a bit mask, skips unknown keys, and builds Role through a
 * cached reflected constructor that applies defaults for missing keys. toJson writes id and then
 * title.
 */
package com.dratelin.data.models.switchroles

import com.dratelin.data.models.user.UserRole
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoleJsonAdapter(moshi: Moshi) : JsonAdapter<Role>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

    /**
     * Resolved once, when this adapter is built, and reused for every read and write of id.
     */
    private val nullableUserRoleAdapter: JsonAdapter<UserRole?> = moshi.adapter<UserRole?>(UserRole::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<Role>? = null

    override fun toString(): String = buildString(26) {
            append("GeneratedJsonAdapter(").append("Role").append(')')
            }

    override fun fromJson(reader: JsonReader): Role {
        var id: UserRole? = null
        var title: String? = null
        // Bit 0 tracks id and bit 1 tracks title. Example: only title present gives -1 and
        // 0xFFFFFFFD, leaving bit 0 set, so id takes its declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableUserRoleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var localConstructor: Constructor<Role>? = constructorRef
        if (localConstructor == null) {
            // The parameter types must match Role's constructor in order (UserRole, String),
            // followed by the mask and the marker. A mismatch makes getDeclaredConstructor throw.
            localConstructor = Role::class.java.getDeclaredConstructor(UserRole::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // A bit left set in mask0 overrides the null passed for that position with Role's default.
        return localConstructor!!.newInstance(
            id,
            title,
            mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value: Role?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // When the writer's serializeNulls is off, a null id or title leaves that key out of the
        // output entirely.
        nullableUserRoleAdapter.toJson(writer, value.id)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.endObject()
    }
}
