package com.dratelin.data.models.assignments

import android.os.Parcelable
import com.dratelin.data.moshi.subquestions.SubQuestions
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * A question of an assignment as the student solves it. [choices] are the answers to pick from
 * (or, for matching, the right-hand items); [subQuestions] are the blanks of a fill-in-the-blank
 * question or the left-hand items of a matching one; [image] is the picture of a hotspot question.
 */
@Parcelize
data class Question(
    val id: String? = null,
    val title: String? = null,
    val type: QuestionType = QuestionType.UNKNOWN,
    val image: String? = null,
    val grade: String? = null,
    val required: Boolean? = null,
    val choices: List<Choice>? = null,
    @SubQuestions @Json(name = "sub_questions") val subQuestions: SubQuestionsWrapper? = null,
    @Json(name = "question_hint") val questionHint: String? = null,
    @Json(name = "correct_answer_response") val correctAnswerResponse: String? = null,
    @Json(name = "wrong_answer_response") val wrongAnswerResponse: String? = null
) : Parcelable

/**
 * An answer to pick, or the right-hand item of a matching question.
 */
@Parcelize
data class Choice(
    val id: String? = null,
    val title: String? = null,
    var selected: Boolean = false
) : Parcelable

/**
 * The sub-questions of a question, read by Gson from the text the server sends.
 */
@Parcelize
data class SubQuestionsWrapper(
    @SerializedName("all_questions") val allQuestions: List<SubQuestion>? = null
) : Parcelable

/**
 * One blank of a fill-in-the-blank question ("___" marks the blank in [title]) or one left-hand
 * item of a matching question.
 */
@Parcelize
data class SubQuestion(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null
) : Parcelable
