/*
 * Reads and writes UserSelectionRole as a JSON object with keys id, title and user, passing the
 * strings and the user list to adapters obtained from Moshi. fromJson records which keys appeared
 * in a bit mask and hands that mask to a UserSelectionRole constructor that fills in defaults; the
 * constructor is found once by reflection and kept in constructorRef. toJson writes the three keys
 * back in a fixed order.
 */
package com.dratelin.data.models.calendar.teacher.eventusers

import com.dratelin.data.models.user.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserSelectionRoleJsonAdapter(moshi: Moshi) : JsonAdapter<UserSelectionRole>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "user")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "id")

    private val nullableListOfNullableUserAdapter: JsonAdapter<List<User?>?> = moshi.adapter<List<User?>?>(Types.newParameterizedType(List::class.java,
            User::class.java), emptySet(), "user")

    @Volatile
    private var constructorRef: Constructor<UserSelectionRole>? = null

    override fun toString(): String = StringBuilder(39).append("GeneratedJsonAdapter(").append("UserSelectionRole").append(')').toString()

    override fun fromJson(reader: JsonReader): UserSelectionRole {
        var id: String? = null
        var title: String? = null
        var user: List<User?>? = null
        // Each bit starts set, meaning that parameter keeps its default, and a matched key clears
        // its bit even when its value is JSON null, so an explicit null replaces the default. If
        // only "title" arrives, mask0 ends as 0xFFFFFFFD, so id (bit 0) and user (bit 2) take the
        // class defaults; a repeated key overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xFFFFFFFE).toInt()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xFFFFFFFD).toInt()
                }
                2 -> {
                    user = nullableListOfNullableUserAdapter.fromJson(reader)
                    mask0 = mask0 and (0xFFFFFFFB).toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // Looks up the constructor that takes the three values, the int mask and a marker.
            // Concurrent first calls may each look it up, and the volatile field makes whichever
            // reference is stored visible to other threads.
            localConstructor = UserSelectionRole::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        return localConstructor!!.newInstance(id, title, user, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: UserSelectionRole?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        // Every key is written even when its value is null; whether null entries appear in the
        // output depends on the writer's serializeNulls setting.
        writer.name("user")
        nullableListOfNullableUserAdapter.toJson(writer, value.user)
        writer.endObject()
    }
}
