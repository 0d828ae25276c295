/*
 * Parses a chat message's string body as a JSON object of its own and builds a MessageBody from
 * its text, url and duration fields. The duration goes through the adapter Moshi finds for the
 * Duration qualifier, so 65 seconds come back as "1:05".
 */
package com.dratelin.data.moshi.messagebody

import com.dratelin.data.models.chat.MessageBody
import com.dratelin.data.moshi.duration.Duration
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import okio.Buffer

/**
 * Reads a chat [MessageBody], which the server sends as a JSON object encoded in a string:
 * `"{\"text\":\"Hi\"}"` or `"{\"url\":\"…\",\"duration\":65}"`. [moshi] reads the duration in
 * seconds as text ([Duration]).
 */
class MessageBodyAdapter(moshi: Moshi) {

    private val durationAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(Duration()))

    @FromJson
    fun fromJson(body: String?): MessageBody? {
        // A null, empty or blank body gives null instead of a MessageBody with every field null.
        if (body.isNullOrBlank()) return null
        val reader = JsonReader.of(Buffer().writeUtf8(body))
        var text: String? = null
        var url: String? = null
        var duration: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of the name in OPTIONS, or -1 without consuming an
            // unknown name, which is why that case skips the name and then its value.
            when (reader.selectName(OPTIONS)) {
                0 -> text = reader.nextString()
                1 -> url = reader.nextString()
                // The reader stands at the value here, so the Duration adapter reads it directly.
                2 -> duration = durationAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MessageBody(text, url, duration)
    }

    private companion object {
        val OPTIONS: JsonReader.Options = JsonReader.Options.of("text", "url", "duration")
    }
}
