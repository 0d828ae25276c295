package com.dratelin.data.moshi.subquestions

import com.google.gson.Gson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * The sub-questions of a question, which the server sends as JSON encoded in a string.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class SubQuestions

/**
 * For a property marked [SubQuestions], of any type: decodes the string and lets [gson] build the
 * property's type from it, and writes it back as a string.
 */
class SubQuestionsAdapter(private val gson: Gson) : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        Types.nextAnnotations(annotations, SubQuestions::class.java) ?: return null
        return object : JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader): Any? = gson.fromJson(reader.nextString(), type)

            override fun toJson(writer: JsonWriter, value: Any?) {
                writer.value(gson.toJson(value, type))
            }
        }.nullSafe()
    }
}
