/*
 * Reads and writes Timeslot objects as JSON objects with the keys "id", "title" and "selected"
 * through Moshi. fromJson gathers whichever of these keys it finds and skips any other key. It
 * then builds the object through the class's synthetic defaults constructor, passing a bit mask
 * that records which parameters were absent. toJson writes all three keys in a fixed order. The
 * reflected constructor is looked up on the first parse and kept in a field that later calls
 * reuse.
 */
package com.dratelin.data.models.vcr.lecturetimeslotpreparation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TimeslotJsonAdapter(moshi: Moshi) : JsonAdapter<Timeslot>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is id, 1 is title, 2 is
   * selected.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "selected")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "selected")

  @Volatile
  private var constructorRef: Constructor<Timeslot>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Timeslot").append(')') }

  override fun fromJson(reader: JsonReader): Timeslot {
    var id: String? = null
    var title: String? = null
    var selected: Boolean = false
    // Bits left set tell the synthetic constructor to use the parameter's default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> {
          selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
              "selected", reader)
          // Clears bit 2 only, the bit for the third parameter, so a "selected" value that was
          // read is used as it is; if the key is absent the bit stays set and the constructor
          // applies the declared default.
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
    val localConstructor: Constructor<Timeslot> = this.constructorRef
        ?: Timeslot::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter that the synthetic constructor's signature
    // requires.
    return localConstructor.newInstance(
        id,
        title,
        selected,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Timeslot?) {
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
}
