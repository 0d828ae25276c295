/*
 * Converts ShareWithStatus to and from a JSON object with the keys "shareWithStatusTypes", "id",
 * "title" and "selected". The enum, string and boolean values are handled by adapters obtained
 * once from the Moshi instance at construction. fromJson calls the primary constructor directly
 * with every argument. As a result, a missing key yields null, or false for "selected", rather
 * than any declared default.
 */
package com.dratelin.data.models.vcr.sharewith

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShareWithStatusJsonAdapter(moshi: Moshi) : JsonAdapter<ShareWithStatus>() {
  /**
   * These positions match the fromJson branches 0 to 3.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("shareWithStatusTypes", "id", "title", "selected")

  private val nullableShareWithStatusTypesAdapter: JsonAdapter<ShareWithStatusTypes?> =
      moshi.adapter(ShareWithStatusTypes::class.java, emptySet(), "shareWithStatusTypes")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "selected")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ShareWithStatus").append(')') }

  override fun fromJson(reader: JsonReader): ShareWithStatus {
    var shareWithStatusTypes: ShareWithStatusTypes? = null
    var id: String? = null
    var title: String? = null
    var selected: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> shareWithStatusTypes = nullableShareWithStatusTypesAdapter.fromJson(reader)
        1 -> id = nullableStringAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for "selected" raises an error naming the key and the reader's
        // path, while an absent key leaves it false.
        3 -> selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
            "selected", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShareWithStatus(
        shareWithStatusTypes = shareWithStatusTypes,
        id = id,
        title = title,
        selected = selected
    )
  }

  override fun toJson(writer: JsonWriter, value: ShareWithStatus?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shareWithStatusTypes")
    nullableShareWithStatusTypesAdapter.toJson(writer, value.shareWithStatusTypes)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("selected")
    booleanAdapter.toJson(writer, value.selected)
    writer.endObject()
  }
}
