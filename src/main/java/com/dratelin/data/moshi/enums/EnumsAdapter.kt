package com.dratelin.data.moshi.enums

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import kotlin.reflect.KClass

/**
 * Reads an enum by the [Json] name of its constants (a constant without one goes by its own name);
 * the value may arrive as text or as a number. A value no constant has reads as [unknown].
 */
class EnumsAdapter<T : Enum<T>> private constructor(
    enumType: Class<T>,
    private val unknown: T
) : JsonAdapter<T>() {

    private val names: Map<T, String> = enumType.enumConstants.associateWith {
        enumType.getField(it.name).getAnnotation(Json::class.java)?.name ?: it.name
    }

    private val constants: Map<String, T> = names.entries.associate { (constant, name) -> name to constant }

    override fun fromJson(reader: JsonReader): T = constants[reader.nextString()] ?: unknown

    override fun toJson(writer: JsonWriter, value: T?) {
        writer.value(value?.let { names[it] })
    }

    companion object {

        /** The adapter for [enumClass], null-safe, with [unknown] for values it does not know. */
        fun <T : Enum<T>> create(enumClass: KClass<T>, unknown: T): JsonAdapter<T> =
            EnumsAdapter(enumClass.java, unknown).nullSafe()
    }
}
