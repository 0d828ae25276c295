/*
 * Converts between EPortfolioDetailsWraper and a JSON object with a single recognised key, "post".
 * The nested value is read and written by Moshi's adapter for EPortfolioDetails. Reading stores
 * the value in a local and records in a bitmask whether "post" appeared. It then calls the class's
 * Kotlin default-argument constructor, which is found once by reflection and cached, so a missing
 * key leaves the property's declared default in place. Writing always passes the eportfolio
 * property under "post".
 */
package com.dratelin.data.models.eportfolio.details

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EPortfolioDetailsWraperJsonAdapter(moshi: Moshi) : JsonAdapter<EPortfolioDetailsWraper>() {

    private val options: JsonReader.Options = JsonReader.Options.of("post")

    private val nullableEPortfolioDetailsAdapter: JsonAdapter<EPortfolioDetails?> =
        moshi.adapter(EPortfolioDetails::class.java, emptySet(), "eportfolio")

    @Volatile
    private var constructorRef: Constructor<EPortfolioDetailsWraper>? = null

    override fun toString(): String {
        // Capacity 45 is exactly the length of "GeneratedJsonAdapter(EPortfolioDetailsWraper)": 21
        // + 23 + 1 characters.
        return StringBuilder(45)
            .append("GeneratedJsonAdapter(")
            .append("EPortfolioDetailsWraper")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): EPortfolioDetailsWraper {
        var eportfolio: EPortfolioDetails? = null

        reader.beginObject()
        // Each bit cleared marks a property that was present, so the default constructor keeps defaults for the rest
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    eportfolio = nullableEPortfolioDetailsAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // replaces the default. A repeated "post" key overwrites eportfolio and clears
                    // the same bit again.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The parameter list must match the class's default-argument constructor: one argument per
        // property, then the int mask, then the marker.
        val localConstructor = constructorRef ?: 
            EPortfolioDetailsWraper::class.java.getDeclaredConstructor(
                EPortfolioDetails::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }

        return localConstructor.newInstance(eportfolio, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: EPortfolioDetailsWraper?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("post")
        nullableEPortfolioDetailsAdapter.toJson(writer, value.eportfolio)
        writer.endObject()
    }
}
