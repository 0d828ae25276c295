/*
 * Converts between JSON objects and SettingsWrapper values with Moshi. It maps the snake_case key
 * "auth_token" to authToken and hands the nested "login" object to the adapter Moshi supplies for
 * Login. As in the other settings adapters, fromJson clears one mask bit for each key it finds and
 * builds the result through a cached reflective constructor, so keys that are absent take the
 * property defaults.
 */
package com.dratelin.data.models.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SettingsWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<SettingsWrapper>() {

    private val options = JsonReader.Options.of("auth_token", "login")

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "authToken"
    )

    /**
     * A JSON null for login is stored as null and still clears bit 1, so the default is skipped.
     */
    private val nullableLoginAdapter = moshi.adapter<Login?>(
        Login::class.java,
        emptySet(),
        "login"
    )

    @Volatile
    private var constructorRef: Constructor<SettingsWrapper>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"SettingsWrapper"})"

    override fun fromJson(reader: JsonReader): SettingsWrapper {
        var __authToken: String? = null
        var __login: Login? = null
        var __mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    __authToken = nullableStringAdapter.fromJson(reader)
                    __mask = __mask and (0xfffffffeL.toInt())
                }
                1 -> {
                    __login = nullableLoginAdapter.fromJson(reader)
                    // -3 clears only bit 1; reading both keys gives a mask of -4, and reading only
                    // login gives -3.
                    __mask = __mask and (0xfffffffdL.toInt())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Synthetic default-arguments constructor; cleared mask bits mark the fields that were read.
        val localConstructor: Constructor<SettingsWrapper> = this.constructorRef ?:
                SettingsWrapper::class.java.getDeclaredConstructor(
                    String::class.java,
                    Login::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter of the default-arguments constructor, whose
        // value is not used.
        return localConstructor.newInstance(__authToken, __login, __mask, null)
    }

    override fun toJson(writer: JsonWriter, value: SettingsWrapper?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Keys are written in the same snake_case form that options expects, so fromJson can read
        // the output back.
        writer.name("auth_token")
        nullableStringAdapter.toJson(writer, value.authToken)
        writer.name("login")
        nullableLoginAdapter.toJson(writer, value.login)
        writer.endObject()
    }
}
