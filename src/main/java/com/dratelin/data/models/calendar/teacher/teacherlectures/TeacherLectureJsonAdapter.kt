/*
 * Converts TeacherLecture to and from a JSON object with keys id and title, reading and writing
 * both through one nullable string adapter from Moshi. Deserialization tracks which keys were
 * present in a bit mask. It passes that mask to a reflected constructor that fills in defaults for
 * the absent keys, and the constructor is cached after the first call.
 */
package com.dratelin.data.models.calendar.teacher.teacherlectures

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TeacherLectureJsonAdapter(moshi: Moshi) : JsonAdapter<TeacherLecture>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<TeacherLecture>? = null

    override fun toString(): String = StringBuilder(36).append("GeneratedJsonAdapter(").append("TeacherLecture").append(')').toString()

    override fun fromJson(reader: JsonReader): TeacherLecture {
        var id: String? = null
        var title: String? = null
        // Bit 0 stands for id and bit 1 for title, and a present key clears its bit even if its
        // value is JSON null. With only "id" given, mask0 becomes 0xFFFFFFFE and title falls back
        // to its default.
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
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // stop parsing; a repeated known key overwrites the earlier value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var localConstructor = constructorRef
        if (localConstructor == null) {
            localConstructor = TeacherLecture::class.java.getDeclaredConstructor(String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        return localConstructor!!.newInstance(id, title, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: TeacherLecture?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
