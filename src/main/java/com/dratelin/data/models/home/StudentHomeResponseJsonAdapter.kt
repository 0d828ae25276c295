/*
 * Converts between StudentHomeResponse and a flat JSON object of sixteen nullable integer fields,
 * using one shared nullable Int adapter. fromJson reads keys in any order and skips unknown ones.
 * For each recognised key it clears the matching bit in mask0. It then passes all sixteen values
 * and the mask to the Kotlin default-argument constructor, so absent keys get their declared
 * defaults. The options order, the bit positions and the constructor parameter order must all
 * agree. toJson writes the sixteen keys back in that same order.
 */
package com.dratelin.data.models.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StudentHomeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StudentHomeResponse>() {

    /**
     * The index of each name is both the selectName result and the bit cleared in mask0. It must
     * follow the constructor's parameter order; for example, "count_new_exam" is index 3 and
     * clears bit 3 with 0xfffffff7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "assessments_percentage", "unseen_assessments_count", "exam_percentage",
        "count_new_exam", "homework_percentage", "count_new_homework",
        "video_percentage", "count_new_video", "discussion_percentage",
        "count_new_disc", "vcr_percentage", "count_new_vcrs",
        "report_cards_percentage", "count_new_report_cards", "events_percentage",
        "unviewed_events_count"
    )

    /**
     * One nullable Int adapter serves all sixteen properties, so a JSON null is accepted for any
     * of them and stored as null rather than rejected.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "assessmentsPercentage")

    /**
     * Volatile so that a constructor cached by one thread is visible to others; until one is
     * stored, each call repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<StudentHomeResponse>? = null

    override fun toString(): String {
        // 41 is 21 characters for "GeneratedJsonAdapter(", 19 for "StudentHomeResponse" and 1 for
        // ')'.
        return StringBuilder(41)
            .append("GeneratedJsonAdapter(")
            .append("StudentHomeResponse")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): StudentHomeResponse {
        // These nulls reach the object only when their key was present. For a missing key the set
        // mask bit makes the constructor use the declared default instead.
        var assessmentsPercentage: Int? = null
        var countUnseenAssessments: Int? = null
        var examPercentage: Int? = null
        var countNewExam: Int? = null
        var homeworkPercentage: Int? = null
        var countNewHomework: Int? = null
        var videoPercentage: Int? = null
        var countNewVideo: Int? = null
        var discussionPercentage: Int? = null
        var countNewDisc: Int? = null
        var vcrPercentage: Int? = null
        var countNewVcrs: Int? = null
        var reportCardsPercentage: Int? = null
        var countNewReportCards: Int? = null
        var eventsPercentage: Int? = null
        var countUnViewedEvents: Int? = null

        reader.beginObject()
        // Each bit cleared marks a property that was present, so the default constructor keeps defaults for the rest
        var mask0 = -1
        // Worked example: a body holding only exam_percentage and count_new_exam ends with mask0 =
        // 0xfffffff3, with bits 2 and 3 cleared. Those two parameters take the read values and the
        // other fourteen take their defaults. A duplicate key keeps the last value read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    assessmentsPercentage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    countUnseenAssessments = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    examPercentage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    countNewExam = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    homeworkPercentage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    countNewHomework = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    videoPercentage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    countNewVideo = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    discussionPercentage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    countNewDisc = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    vcrPercentage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    countNewVcrs = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    reportCardsPercentage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    countNewReportCards = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    eventsPercentage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    countUnViewedEvents = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                -1 -> {
                    // An unknown key is consumed name and value together so the reader stays
                    // aligned on the next name. Its contents never reach the result.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Sixteen boxed Integer slots match the nullable properties, followed by a primitive int
        // for mask0 and the marker type. If the class's properties change without this list,
        // getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor = constructorRef ?: StudentHomeResponse::class.java.getDeclaredConstructor(
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Argument order mirrors the options indices. All sixteen bits fit in the single int mask,
        // and the marker argument is always null.
        return localConstructor.newInstance(
            assessmentsPercentage, countUnseenAssessments, examPercentage,
            countNewExam, homeworkPercentage, countNewHomework,
            videoPercentage, countNewVideo, discussionPercentage,
            countNewDisc, vcrPercentage, countNewVcrs,
            reportCardsPercentage, countNewReportCards, eventsPercentage,
            countUnViewedEvents, mask0, null
        )
    }

    /**
     * Writes all sixteen keys in options order. A null property is handed to the adapter as null,
     * and whether that key then appears depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: StudentHomeResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("assessments_percentage")
        nullableIntAdapter.toJson(writer, value.assessmentsPercentage)
        writer.name("unseen_assessments_count")
        nullableIntAdapter.toJson(writer, value.countUnseenAssessments)
        writer.name("exam_percentage")
        nullableIntAdapter.toJson(writer, value.examPercentage)
        writer.name("count_new_exam")
        nullableIntAdapter.toJson(writer, value.countNewExam)
        writer.name("homework_percentage")
        nullableIntAdapter.toJson(writer, value.homeworkPercentage)
        writer.name("count_new_homework")
        nullableIntAdapter.toJson(writer, value.countNewHomework)
        writer.name("video_percentage")
        nullableIntAdapter.toJson(writer, value.videoPercentage)
        writer.name("count_new_video")
        nullableIntAdapter.toJson(writer, value.countNewVideo)
        writer.name("discussion_percentage")
        nullableIntAdapter.toJson(writer, value.discussionPercentage)
        writer.name("count_new_disc")
        nullableIntAdapter.toJson(writer, value.countNewDisc)
        writer.name("vcr_percentage")
        nullableIntAdapter.toJson(writer, value.vcrPercentage)
        writer.name("count_new_vcrs")
        nullableIntAdapter.toJson(writer, value.countNewVcrs)
        writer.name("report_cards_percentage")
        nullableIntAdapter.toJson(writer, value.reportCardsPercentage)
        writer.name("count_new_report_cards")
        nullableIntAdapter.toJson(writer, value.countNewReportCards)
        writer.name("events_percentage")
        nullableIntAdapter.toJson(writer, value.eventsPercentage)
        writer.name("unviewed_events_count")
        nullableIntAdapter.toJson(writer, value.countUnViewedEvents)
        writer.endObject()
    }
}
