/*
 * ScoreJsonAdapter converts Score to and from JSON objects with Moshi, handing each field to a
 * nullable String, Int or Double adapter. While reading, it records which keys were present in a
 * bit mask. It then builds the object through Kotlin's defaults constructor, so absent keys take
 * the declared defaults and keys given as null stay null. Writing emits the seven keys in a fixed
 * order.
 */
package com.dratelin.data.models.callchildren

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class ScoreJsonAdapter(moshi: Moshi) : JsonAdapter<Score>() {

    /**
     * The reflective constructor lookup is cached here, and volatile makes the cached value
     * visible across threads; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Score>? = null

    /**
     * The position of each name is the index that selectName returns, and the when branches in
     * fromJson depend on this order.
     */
    private val options = JsonReader.Options.of(
            "class_color",
            "class_index",
            "class_title",
            "current_card_color",
            "current_card_title",
            "user_ratio",
            "user_score")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
        "classColor")

    /**
     * The boxed Integer type lets the adapter return null for a JSON null rather than failing on a
     * primitive.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
        "classIndex")

    private val nullableDoubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType,
        emptySet(), "userRatio")

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Score").append(')')
    }

    override fun fromJson(reader: JsonReader): Score {
        var classColor: String? = null
        var classIndex: Int? = null
        var classTitle: String? = null
        var currentCardColor: String? = null
        var currentCardTitle: String? = null
        var userRatio: Double? = null
        var userScore: String? = null
        // Every bit set means every parameter falls back to its default. Each key read clears its
        // own bit, bit 0 for class_color up to bit 6 for user_score.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    classColor = nullableStringAdapter.fromJson(reader)
                    // For example, input containing only user_ratio leaves mask0 at 0xffffffdf,
                    // with only bit 5 cleared, so the constructor uses the read ratio while
                    // classIndex gets its default 0.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    classIndex = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    classTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    currentCardColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    currentCardTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    userRatio = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    userScore = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> reader.apply {
                    skipName()
                    skipValue()
                }
            }
        }
        reader.endObject()
        // The synthetic defaults constructor is looked up once and cached.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<Score> = this.constructorRef
                ?: Score::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, Double::class.javaObjectType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
        // The trailing mask and null marker select defaults for parameters whose bits are still
        // set. A key present with value null clears its bit, so the field stays null instead of
        // becoming 0 or 0.0.
        return localConstructor.newInstance(classColor,
                classIndex,
                classTitle,
                currentCardColor,
                currentCardTitle,
                userRatio,
                userScore,
                mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value: Score?) {
        // Null Score values are rejected here; callers must wrap the adapter with nullSafe to
        // write them.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null properties are still passed to the nullable adapters, so whether a null key appears
        // in the output depends on the writer's null-serialization setting.
        writer.beginObject()
        writer.name("class_color")
        nullableStringAdapter.toJson(writer, value.classColor)
        writer.name("class_index")
        nullableIntAdapter.toJson(writer, value.classIndex)
        writer.name("class_title")
        nullableStringAdapter.toJson(writer, value.classTitle)
        writer.name("current_card_color")
        nullableStringAdapter.toJson(writer, value.currentCardColor)
        writer.name("current_card_title")
        nullableStringAdapter.toJson(writer, value.currentCardTitle)
        writer.name("user_ratio")
        nullableDoubleAdapter.toJson(writer, value.userRatio)
        writer.name("user_score")
        nullableStringAdapter.toJson(writer, value.userScore)
        writer.endObject()
    }
}
