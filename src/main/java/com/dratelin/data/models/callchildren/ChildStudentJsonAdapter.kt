/*
 * Converts ChildStudent to and from JSON objects with one shared adapter each for its String,
 * Score and Boolean fields. fromJson matches each key against a fixed name list, reads its value
 * and clears one bit per field seen in an int mask. It then calls ChildStudent's Kotlin
 * default-argument constructor, which is found by reflection once and cached, so that absent
 * fields get their declared defaults. toJson writes every property under the same keys in a fixed
 * order.
 */
package com.dratelin.data.models.callchildren

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("PropertyName")
class ChildStudentJsonAdapter(moshi: Moshi) : JsonAdapter<ChildStudent>() {

    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson depend on this order. A key that is not in the list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "name",
        "profile_picture",
        "status",
        "status_name",
        "request_id",
        "level",
        "score",
        "student_id",
        "w3w",
        "isLoading")

    /**
     * A single nullable String adapter serves all ten string fields, even though it is created
     * with the name "id".
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableScoreAdapter: JsonAdapter<Score?> =
        moshi.adapter(Score::class.java,
            emptySet(), "score")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isLoading")

    @Volatile
    private var constructorRef: Constructor<ChildStudent>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(${ChildStudent::class.java.simpleName})"
    }

    override fun fromJson(reader: JsonReader): ChildStudent? {

        var id: String? = null
        var name: String? = null
        var profileImage: String? = null
        var status: String? = null
        var statusName: String? = null
        var requestId: String? = null
        var level: String? = null
        var score: Score? = null
        var studentId: String? = null
        var w3W: String? = null
        var isLoading: Boolean? = null
        // Bits still set after parsing mark absent fields that take their defaults
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Each field seen clears its own bit. 4294967294L.toInt() is -2, which has
                    // every bit set except bit 0, so reading "id" clears bit 0, and the later
                    // branches clear bits 1 through 9 in turn. A key that is present with a JSON
                    // null still clears its bit, so its property becomes null rather than its
                    // default.
                    mask0 = mask0 and 4294967294L.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967293L.toInt()
                }
                2 -> {
                    profileImage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967291L.toInt()
                }
                3 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967287L.toInt()
                }
                4 -> {
                    statusName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967279L.toInt()
                }
                5 -> {
                    requestId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967263L.toInt()
                }
                6 -> {
                    level = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967231L.toInt()
                }
                7 -> {
                    // If "score" is missing, bit 7 stays set and the constructor supplies Score().
                    // If it is present as null, score stays null.
                    score = nullableScoreAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967167L.toInt()
                }
                8 -> {
                    studentId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967039L.toInt()
                }
                9 -> {
                    w3W = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4294966783L.toInt()
                }
                // isLoading clears no bit because the constructor gives it no default, so an
                // absent key passes null.
                10 -> isLoading = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is dropped together with its whole value, including any
                    // nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The signature is the eleven properties followed by an int mask and a
        // DefaultConstructorMarker, which is the shape of the synthetic constructor Kotlin creates
        // to fill in defaults for parameters whose mask bit is set.
        val localConstructor: Constructor<ChildStudent> = this.constructorRef
                ?: ChildStudent::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Score::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // The final null fills the marker argument. If no key matched, mask0 stays -1 and every
        // parameter that has a default receives it.
        return localConstructor.newInstance(id,
                name,
                profileImage,
                status,
                statusName,
                requestId,
                level,
                score,
                studentId,
                w3W,
                isLoading,
                mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value: ChildStudent?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property is handed to its adapter even when it is null, under the same key that
        // fromJson reads it from.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.studentName)
        writer.name("profile_picture")
        nullableStringAdapter.toJson(writer, value.profileImage)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("status_name")
        nullableStringAdapter.toJson(writer, value.statusName)
        writer.name("request_id")
        nullableStringAdapter.toJson(writer, value.requestId)
        writer.name("level")
        nullableStringAdapter.toJson(writer, value.level)
        writer.name("score")
        nullableScoreAdapter.toJson(writer, value.score)
        writer.name("student_id")
        nullableStringAdapter.toJson(writer, value.studentId)
        writer.name("w3w")
        nullableStringAdapter.toJson(writer, value.w3w)
        writer.name("isLoading")
        nullableBooleanAdapter.toJson(writer, value.isLoading)
        writer.endObject()
    }
}
