/*
 * Converts ChatDetailsWrapper to and from JSON. The nested "Message" object is handed to the
 * Message adapter obtained from the shared Moshi instance. fromJson marks present keys in a bit
 * mask and builds the result through the class's default-argument constructor, which is looked up
 * once by reflection and cached. toJson always writes the "Message" key, even when its value is
 * null.
 */
package com.dratelin.data.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class ChatDetailsWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<ChatDetailsWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Message")
    private val nullableMessageAdapter: JsonAdapter<Message?> =
        moshi.adapter(Message::class.java, emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<ChatDetailsWrapper>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ChatDetailsWrapper").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ChatDetailsWrapper {
        var message: Message? = null
        // Bit 0 stands for message. Clearing it with 0xfffffffe tells the constructor to take the
        // parsed value instead of the default, even when that value is a parsed JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys other than "Message" are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    message = nullableMessageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        var constructorRef = constructorRef
        if (constructorRef == null) {
            constructorRef = ChatDetailsWrapper::class.java.getDeclaredConstructor(
                Message::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorRef
        }
        val instance = constructorRef!!.newInstance(message, mask0, null)
        return instance
    }

    override fun toJson(writer: JsonWriter, value: ChatDetailsWrapper?) {
        // A top-level null is refused here, so callers must use nullSafe() to write one.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Message")
        nullableMessageAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
