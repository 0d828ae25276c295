/*
 * Converts between JSON objects and AttachmentComment with Moshi, reading and writing the seven
 * keys listed in options. fromJson records in an int bitmask which keys were present, then builds
 * the object through a defaults constructor, so absent keys take the class defaults. The created
 * key goes through an adapter chosen by the qualifier annotations on its own field, found by that
 * field's name, so the field name and the string passed to getFieldJsonQualifierAnnotations must
 * match; every other key shares one plain nullable string adapter.
 */
package com.dratelin.data.models.attachment

import com.dratelin.data.moshi.timeago.TimeAgo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Attachment comment json adapter.
 *
 * @param moshi instance of type [Moshi].
 */
internal class AttachmentCommentJsonAdapter(moshi: Moshi) : JsonAdapter<AttachmentComment>() {

    /**
     * Store options of type [JsonReader.Options].
     */
    private val options = JsonReader.Options.of(
        "text", "title", "created", "approved", "user_id",
        "full_name", "image_url"
    )

    /**
     * Store field of type [String].
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "text"
    )

    /**
     * Store field of type [String] with [TimeAgo] annotation.
     */
    @TimeAgo
    private val nullableStringAtTimeAgoAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            Types.getFieldJsonQualifierAnnotations(
                javaClass,
                "nullableStringAtTimeAgoAdapter"
            ),
            "created"
        )

    @Volatile
    private var constructorRef: Constructor<AttachmentComment>? = null

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun fromJson(reader: JsonReader): AttachmentComment? {
        var text: String? = null
        var title: String? = null
        var created: String? = null
        var approved: String? = null
        var userId: String? = null
        var fullName: String? = null
        var imageUrl: String? = null

        // All bits start set, and each key that is read clears its own bit: bits 1 to 7, in
        // options order. Bits 0, 8 and 9 are never cleared. Example: {"text":"a","created":null}
        // gives -1 and 0xfffffffd and 0xfffffff7 = 0xfffffff5. Created is therefore passed as an
        // explicit null, while title and the other absent keys take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unlisted key. A repeated
            // key is read again, and its later value wins.
            when (reader.selectName(options)) {
                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                2 -> {
                    created = nullableStringAtTimeAgoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                3 -> {
                    approved = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                4 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                5 -> {
                    fullName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                6 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    // An unknown key is dropped together with its whole value, so it does not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The synthetic defaults constructor fills in every parameter whose mask bit is still set.
        val localConstructor: Constructor<AttachmentComment> = this.constructorRef
            ?: AttachmentComment::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The leading null and the two false values are placeholders. Their mask bits 0, 8 and 9
        // stay set, so the constructor replaces them with the class defaults. The trailing null
        // fills the marker parameter.
        return localConstructor.newInstance(
            null,
            text,
            title,
            created,
            approved,
            userId,
            fullName,
            imageUrl,
            false,
            false,
            mask0,
            null
        )
    }

    /**
     * Only the seven keys are written, never the values that fromJson passes as placeholders, so
     * reading the output again restores those from defaults.
     */
    override fun toJson(writer: JsonWriter, value: AttachmentComment?) {
        if (value == null) throw NullPointerException(
            "value was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("created")
        nullableStringAtTimeAgoAdapter.toJson(writer, value.created)
        writer.name("approved")
        nullableStringAdapter.toJson(writer, value.approved)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.name("full_name")
        nullableStringAdapter.toJson(writer, value.fullName)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }

    /**
     * 39 is the exact length of the result: 21 for the prefix, 17 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("AttachmentComment")
        append(')')
    }
}
