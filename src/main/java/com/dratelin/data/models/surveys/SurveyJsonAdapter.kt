/*
 * Converts between a JSON object and Survey. fromJson reads six keys in any order into locals and
 * records in a bit mask which keys appeared. It then builds the Survey through a cached reflected
 * constructor that fills absent fields from their declared defaults. toJson writes all six keys
 * back in a fixed order, using the same mixed spellings ("AssessmentType", "ParentTitle",
 * "is_template"). The "created" value goes through an adapter found with the field's qualifier
 * annotations, while the other five keys share one plain string adapter.
 */
package com.dratelin.data.models.surveys

import com.dratelin.data.moshi.timeago.TimeAgo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SurveyJsonAdapter(moshi: Moshi) : JsonAdapter<Survey>() {

    /**
     * selectName returns the index of a name in this list, so the when branches in fromJson must
     * keep this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("AssessmentType",
            "created",
            "id",
            "is_template",
            "ParentTitle",
            "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "assessmentType")

    /**
     * The qualifier annotations are read reflectively from this field by the name passed here, so
     * that string must match the field's declared name.
     */
    @TimeAgo
    private val nullableStringAtTimeAgoAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, Types.getFieldJsonQualifierAnnotations(javaClass, "nullableStringAtTimeAgoAdapter"), "created")

    @Volatile
    private var constructorRef: Constructor<Survey>? = null

    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Survey").append(')')
            }

    override fun fromJson(reader: JsonReader): Survey {
        var assessmentType: String? = null
        var created: String? = null
        var id: String? = null
        var isTemplate: String? = null
        var parentTitle: String? = null
        var title: String? = null
        // Starts with all bits set, and each key found clears its own bit (bit 0 for
        // AssessmentType through bit 5 for title). A key given as JSON null still clears its bit,
        // so the null replaces the default. Example: only id and title present gives -1 and ~4 and
        // ~32 = 0xFFFFFFDB, leaving bits 0, 1, 3 and 4 set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    assessmentType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    created = nullableStringAtTimeAgoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    isTemplate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    parentTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var localConstructor: Constructor<Survey>? = constructorRef
        if (localConstructor == null) {
            // Looks up the default-arguments constructor, which takes the six strings, the int
            // mask and the marker type, in the same order as the arguments below.
            localConstructor = Survey::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // The trailing null fills the marker parameter. Each bit still set in mask0 makes its
        // parameter use the declared default instead of the null local passed here.
        return localConstructor!!.newInstance(
            assessmentType,
            created,
            id,
            isTemplate,
            parentTitle,
            title,
            mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value: Survey?) {
        if (value == null) {
            // A null Survey cannot be written by this adapter. Callers that need to write nulls
            // wrap it with nullSafe().
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("AssessmentType")
        nullableStringAdapter.toJson(writer, value.assessmentType)

        writer.name("created")
        nullableStringAtTimeAgoAdapter.toJson(writer, value.created)

        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)

        writer.name("is_template")
        nullableStringAdapter.toJson(writer, value.isTemplate)

        writer.name("ParentTitle")
        nullableStringAdapter.toJson(writer, value.parentTitle)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.endObject()
    }
}
