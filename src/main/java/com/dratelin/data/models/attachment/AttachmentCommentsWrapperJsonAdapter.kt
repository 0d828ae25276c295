/*
 * Converts between JSON objects and AttachmentCommentsWrapper. Its single required comments key is
 * read and written through a Moshi list adapter, which hands each element to the adapter Moshi
 * supplies for AttachmentComment.
 */
package com.dratelin.data.models.attachment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Attachment comments wrapper json adapter.
 *
 * @param moshi instance of type [Moshi].
 */
internal class AttachmentCommentsWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<AttachmentCommentsWrapper>() {

    /**
     * Store options of type [JsonReader.Options].
     */
    private val options = JsonReader.Options.of("comments")

    /**
     * Store the field of type [List] of [AttachmentComment].
     */
    private val listOfAttachmentCommentAdapter = moshi.adapter<List<AttachmentComment>>(
        Types.newParameterizedType(
            List::class.java,
            AttachmentComment::class.java
        ),
        emptySet(),
        "comments"
    )

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun fromJson(reader: JsonReader): AttachmentCommentsWrapper {
        var comments: List<AttachmentComment>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for comments fails at once with unexpectedNull. An absent
                // key instead fails after the loop with missingProperty, and unknown keys are
                // skipped along with their values.
                0 ->
                    comments = listOfAttachmentCommentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("comments", "comments", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AttachmentCommentsWrapper(
            comments = comments
                ?: throw Util.missingProperty("comments", "comments", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AttachmentCommentsWrapper?) {
        if (value == null) throw NullPointerException(
            "value was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("comments")
        // The list adapter writes the elements in list order, each through the AttachmentComment
        // adapter.
        listOfAttachmentCommentAdapter.toJson(writer, value.comments)
        writer.endObject()
    }

    /**
     * 47 is the exact length of the result: 21 for the prefix, 25 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("AttachmentCommentsWrapper")
        append(')')
    }
}
