/*
 * Converts DriverStudent to and from JSON objects with Moshi's streaming reader and writer.
 * fromJson matches each name against a fixed options table, keeps the value in a local and records
 * in a bit mask which properties were present. It then calls the Kotlin default-argument
 * constructor, found by reflection once and cached, so absent properties take their declared
 * defaults. toJson writes the same thirteen names. The options table, the when branches and the
 * mask bits share one index per property, so adding a property means updating all three.
 */
package com.dratelin.data.models.callchildren

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DriverStudentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DriverStudent>() {
  /**
   * selectName returns a name's position in this list, or -1 if the name is not listed, so index 0
   * is id and index 12 is isLoading. The order must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "full_name", "avatar",
      "status", "status_name", "request_id", "email", "name", "mobile_number",
      "photo_filename", "school_id", "w3w", "isLoading")

  /**
   * A single adapter is shared by all twelve string properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isLoading")

  @Volatile
  private var constructorRef: Constructor<DriverStudent>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(")
      append("DriverStudent")
      append(')')
  }

  override fun fromJson(reader: JsonReader): DriverStudent {
    var id: String? = null
    var studentName: String? = null
    var profileImage: String? = null
    var status: String? = null
    var statusName: String? = null
    var requestId: String? = null
    var email: String? = null
    var driverName: String? = null
    var mobileNumber: String? = null
    var photoFilename: String? = null
    var schoolId: String? = null
    var w3w: String? = null
    var isLoading: Boolean? = null
    // Starts with every bit set. A set bit tells the default-argument constructor to use that
    // parameter's default, so each branch clears its own bit. For example, JSON holding only id
    // and w3w clears bits 0 and 11, leaving 0xfffff7fe, and the other ten strings get their
    // default of null.
    var mask = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a name appears twice, the later value overwrites the earlier one.
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          studentName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          profileImage = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          statusName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          requestId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          driverName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          mobileNumber = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          photoFilename = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          schoolId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          w3w = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          isLoading = nullableBooleanAdapter.fromJson(reader)
          // isLoading has no default value, so its mask bit is left unchanged
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // The constructor lookup runs on the first fromJson call and is then reused from
    // constructorRef. Its parameters are the twelve strings, the boxed Boolean, the Int mask and
    // the marker type that identifies the synthetic default-argument constructor.
    val localConstructorRef = this.constructorRef
        ?: DriverStudent::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java,
        Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // Arguments follow the constructor's parameter order, and the trailing null fills the marker
    // slot. isLoading is passed exactly as read, so it may be null.
    return localConstructorRef.newInstance(
        id,
        studentName,
        profileImage,
        status,
        statusName,
        requestId,
        email,
        driverName,
        mobileNumber,
        photoFilename,
        schoolId,
        w3w,
        isLoading,
        mask,
        null
    )
  }

  /**
   * Writes every property under the same names that fromJson accepts, so a written object reads
   * back into an equal DriverStudent. Whether null entries appear in the output depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: DriverStudent?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("full_name")
    nullableStringAdapter.toJson(writer, value.studentName)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value.profileImage)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("status_name")
    nullableStringAdapter.toJson(writer, value.statusName)
    writer.name("request_id")
    nullableStringAdapter.toJson(writer, value.requestId)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.driverName)
    writer.name("mobile_number")
    nullableStringAdapter.toJson(writer, value.mobileNumber)
    writer.name("photo_filename")
    nullableStringAdapter.toJson(writer, value.photoFilename)
    writer.name("school_id")
    nullableStringAdapter.toJson(writer, value.schoolId)
    writer.name("w3w")
    nullableStringAdapter.toJson(writer, value.w3w)
    writer.name("isLoading")
    nullableBooleanAdapter.toJson(writer, value.isLoading)
    writer.endObject()
  }
}
