/*
 * Maps a Student to and from a JSON object with five keys, using one adapter per field type.
 * fromJson reads the keys in any order, records which were present in a bit mask, and builds the
 * Student through a reflectively found constructor that takes that mask. toJson always writes all
 * five keys in a fixed order.
 */
package com.dratelin.data.models.discussions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION")
class StudentJsonAdapter(moshi: Moshi) : JsonAdapter<Student>() {

  /**
   * Index order must match the when branches in fromJson. "user_id" fills id and "student_name"
   * fills title.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "count",
      "image", "lectures", "student_name")

  /**
   * One String adapter serves id, image and title alike.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "count")

  private val lecturesAdapter: JsonAdapter<List<Lecture>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Lecture::class.java),
      emptySet(), "lectures")

  /**
   * Volatile so a constructor cached by one thread is seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Student>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Student").append(')') }

  override fun fromJson(reader: JsonReader): Student {
    var id: String? = null
    var count: Int? = null
    var image: String? = null
    var lectures: List<Lecture>? = null
    var title: String? = null
    // Each cleared bit marks a property that was present in the JSON
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // Bit 0 belongs to id. For example, -1 and 0xfffffffe gives 0xfffffffe; after count is
          // also read, bit 1 is cleared too and mask is 0xfffffffc.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          count = intAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          image = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          lectures = lecturesAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          title = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        -1 -> {
          // A name not in options is skipped with its value, so unknown keys never fail the read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Looks up the constructor on the first call only, then reuses the cached one.
    val localConstructor: Constructor<Student> = constructorRef ?:
        Student::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
        String::class.java, List::class.java, String::class.java, Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
    // Bits still set in mask mark absent keys, letting the constructor use their defaults. Bit 5
    // is never cleared, so the false passed here is ignored.
    return localConstructor.newInstance(id, count, image, lectures, title, false, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: Student?) {
    // A null value throws instead of writing JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value.id)
    writer.name("count")
    intAdapter.toJson(writer, value.count)
    writer.name("image")
    stringAdapter.toJson(writer, value.image)
    writer.name("lectures")
    lecturesAdapter.toJson(writer, value.lectures)
    writer.name("student_name")
    stringAdapter.toJson(writer, value.title)
    writer.endObject()
  }
}
