/*
 * Converts between JSON objects and AttachmentData, mapping nine snake_case keys to nine nullable
 * properties. Each property has its own Moshi adapter. The list elements (Lecture, Library,
 * Preparation, Student) and the SharingStatus value are handed to adapters that Moshi supplies for
 * those types. fromJson records in an int bitmask which keys appeared and passes it to a cached
 * defaults constructor. toJson writes all nine keys back in options order.
 */
package com.dratelin.data.models.attachment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Attachment data json adapter.
 *
 * @param moshi instance of type [Moshi].
 */
internal class AttachmentDataJsonAdapter(moshi: Moshi) : JsonAdapter<AttachmentData>() {

    /**
     * Store options of type [JsonReader.Options].
     */
    private val options = JsonReader.Options.of(
        "allowed", "is_premium", "lectures", "libraries",
        "parent_school_name", "preparations", "sharing_status", "students",
        "upload_from"
    )

    /**
     * Store field of type nullable list of nullable string.
     */
    private val nullableListOfNullableStringAdapter = moshi.adapter<List<String?>?>(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(),
        "allowed"
    )

    /**
     * Store field of type [Boolean].
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType, emptySet(), "isPremium"
    )

    /**
     * Store field of type nullable [List] of [Lecture].
     */
    private val nullableListOfLectureAdapter = moshi.adapter<List<Lecture>?>(
        Types.newParameterizedType(
            List::class.java,
            Lecture::class.java
        ),
        emptySet(),
        "lectures"
    )

    /**
     * Store field of type [List] of [Library].
     */
    private val nullableListOfLibraryAdapter = moshi.adapter<List<Library>?>(
        Types.newParameterizedType(
            List::class.java,
            Library::class.java
        ),
        emptySet(),
        "libraries"
    )

    /**
     * Store field of type [String].
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "parentSchoolName"
    )

    /**
     * Store field of type [List] of [Preparation].
     */
    private val nullableListOfPreparationAdapter = moshi.adapter<List<Preparation>?>(
        Types.newParameterizedType(
            List::class.java,
            Preparation::class.java
        ),
        emptySet(),
        "preparations"
    )

    /**
     * Store field of type [SharingStatus].
     */
    private val nullableSharingStatusAdapter = moshi.adapter<SharingStatus?>(
        SharingStatus::class.java, emptySet(),
        "sharingStatus"
    )

    /**
     * Store field of type [List] of [Student].
     */
    private val nullableListOfStudentAdapter = moshi.adapter<List<Student>?>(
        Types.newParameterizedType(
            List::class.java,
            Student::class.java
        ),
        emptySet(),
        "students"
    )

    /**
     * Store field of type [List] of [Int].
     */
    private val nullableListOfIntAdapter = moshi.adapter<List<Int?>?>(
        Types.newParameterizedType(
            List::class.java, Int::class.javaObjectType
        ),
        emptySet(),
        "uploadFrom"
    )

    /**
     * Filled by the first fromJson call and reused afterwards, so the reflective lookup is not
     * repeated on each read.
     */
    @Volatile
    private var constructorRef: Constructor<AttachmentData>? = null
    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun fromJson(reader: JsonReader): AttachmentData? {
        // Boolean and Int values are held as boxed types, matching the javaObjectType adapters, so
        // a JSON null can be kept as null.
        var allowed: List<String?>? = null
        var isPremium: Boolean? = null
        var lectures: List<Lecture>? = null
        var libraries: List<Library>? = null
        var parentSchoolName: String? = null
        var preparations: List<Preparation>? = null
        var sharingStatus: SharingStatus? = null
        var students: List<Student>? = null
        var uploadFrom: List<Int?>? = null
        // Bits 0 to 8 stand for the nine keys in options order and start set. Reading a key clears
        // its bit, even when the value read is null. Example: {"is_premium":true,"students":[]}
        // gives -1 and 0xfffffffd and 0xffffff7f = 0xffffff7d. Allowed, lectures, libraries,
        // parentSchoolName, preparations, sharingStatus and uploadFrom then take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch's index must match the options list, the bit it clears and the
            // constructor argument position. Adding a key therefore means a new options entry, a
            // new bit and a new argument, all in the same place.
            when (reader.selectName(options)) {
                0 -> {
                    allowed = nullableListOfNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    isPremium = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    lectures = nullableListOfLectureAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    libraries = nullableListOfLibraryAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    parentSchoolName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    preparations = nullableListOfPreparationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    sharingStatus = nullableSharingStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    students = nullableListOfStudentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    uploadFrom = nullableListOfIntAdapter.fromJson(reader)
                    // uploadFrom is the ninth key, so it clears bit 8. The bits above 8 stay set
                    // but have no constructor parameter.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // A key outside options is skipped along with its whole value, nested objects
                    // and arrays included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just after this object for any enclosing
        // adapter.
        reader.endObject()
        // The synthetic defaults constructor fills in every parameter whose mask bit is still set.
        val localConstructor: Constructor<AttachmentData> = this.constructorRef
            ?: AttachmentData::class.java.getDeclaredConstructor(
                List::class.java,
                Boolean::class.javaObjectType,
                List::class.java,
                List::class.java,
                String::class.java,
                List::class.java,
                SharingStatus::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments go in property order, followed by the mask and a null for the marker
        // parameter. An absent key's null is replaced by the default because its bit is still set.
        // An explicit JSON null has its bit cleared, so it stays null.
        return localConstructor.newInstance(
            allowed,
            isPremium,
            lectures,
            libraries,
            parentSchoolName,
            preparations,
            sharingStatus,
            students,
            uploadFrom,
            mask0,
            null
        )
    }

    /**
     * Every key is written, even when its value is null. Whether a null appears as JSON null or is
     * dropped follows the writer's serializeNulls setting. A dropped key reads back later as
     * absent and so takes its default.
     */
    override fun toJson(writer: JsonWriter, value: AttachmentData?) {
        if (value == null) throw NullPointerException(
            "value was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("allowed")
        nullableListOfNullableStringAdapter.toJson(writer, value.allowed)
        writer.name("is_premium")
        nullableBooleanAdapter.toJson(writer, value.isPremium)
        writer.name("lectures")
        nullableListOfLectureAdapter.toJson(writer, value.lectures)
        writer.name("libraries")
        nullableListOfLibraryAdapter.toJson(writer, value.libraries)
        writer.name("parent_school_name")
        nullableStringAdapter.toJson(writer, value.parentSchoolName)
        writer.name("preparations")
        nullableListOfPreparationAdapter.toJson(writer, value.preparations)
        writer.name("sharing_status")
        nullableSharingStatusAdapter.toJson(writer, value.sharingStatus)
        writer.name("students")
        nullableListOfStudentAdapter.toJson(writer, value.students)
        writer.name("upload_from")
        nullableListOfIntAdapter.toJson(writer, value.uploadFrom)
        writer.endObject()
    }

    /**
     * 36 is the exact length of the result: 21 for the prefix, 14 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("AttachmentData")
        append(')')
    }
}
