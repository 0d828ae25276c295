/*
 * Parses sample server answers into the response wrappers and writes them back, checking the
 * fields that the app's adapters convert on the way. The adapter helper builds a parameterised
 * type when type arguments are given and uses the raw class otherwise. Most tests end by writing
 * the parsed value and reading it again, and expect an equal object. That only holds if each
 * converting adapter can read its own output.
 */
package com.dratelin.data.models

import androidx.preference.PreferenceManager
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.digitallibrary.AttachmentTypes
import com.dratelin.data.models.home.StudentHomeResponse
import com.dratelin.data.models.user.User
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.prefs.PrefsImpl
import com.dratelin.di.NetworkModule
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The answers of the servers read and written through the app's own Moshi.
 */
@RunWith(RobolectricTestRunner::class)
class WrapperJsonTest {

    /**
     * provideMoshi needs preferences, built here on the application's default shared preferences.
     */
    private val moshi = NetworkModule().provideMoshi(
        PrefsImpl(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()))
    )

    /**
     * For BaseWrapper with Attachment this gives BaseWrapper<Attachment>, so Moshi can choose the
     * adapter for the data field. T is simply whatever type the caller names.
     */
    private fun <T> adapter(raw: Class<*>, vararg args: Class<*>): JsonAdapter<T> =
        moshi.adapter(if (args.isEmpty()) raw else Types.newParameterizedType(raw, *args))

    @Test
    fun baseWrapperCarriesAnAttachmentWithItsConvertedFields() {
        val adapter = adapter<BaseWrapper<Attachment>>(BaseWrapper::class.java, Attachment::class.java)
        // The sample sends numbers as strings, a null count, a rate with two decimals and an
        // unknown key, extra, so one read covers each conversion.
        val json = """{"success":true,"message":"ok","code":200,"data":{"id":"9","content_type":"youtube",
            "likes":"12","total_views":null,"rate":"4.04","backgroundColor":"PURPLE","i_likes":true,"extra":1}}"""
        val wrapper = adapter.fromJson(json)!!
        val attachment = wrapper.data!!
        assertEquals(true, wrapper.success)
        assertEquals(AttachmentTypes.YOUTUBE, attachment.contentType)
        // likes arrives as the string "12" and ends as the Int 12.
        assertEquals(12, attachment.likesCount)
        // The null total_views becomes 0.
        assertEquals(0, attachment.views)
        // The rate 4.04 comes out as the text "4.0".
        assertEquals("4.0", attachment.rate)
        assertEquals(BackgroundColor.PURPLE, attachment.backgroundColor)
        assertEquals(true, attachment.liked)
        // Writing the converted wrapper and reading it back must give an equal wrapper.
        assertEquals(wrapper, adapter.fromJson(adapter.toJson(wrapper)))
    }

    @Test
    fun paginationWrapperKeepsTheCursorAndTheUsersRoles() {
        // The nested List<User> type is built by hand, because the adapter helper takes only
        // classes as type arguments.
        val adapter = moshi.adapter<BasePaginationWrapper<List<User>>>(Types.newParameterizedType(
            BasePaginationWrapper::class.java, Types.newParameterizedType(List::class.java, User::class.java)
        ))
        // The second user has no first_name and a role_id that matches no role.
        val page = adapter.fromJson("""{"success":true,"count":3,"pagination":"2",
            "data":[{"id":"1","first_name":"Sami","role_id":"student"},{"id":"8","role_id":"nobody"}]}""")!!
        assertEquals(3, page.count)
        assertEquals("2", page.pagination)
        assertEquals(UserRole.STUDENT, page.data!![0].roleId)
        // An unmatched role string becomes UNKNOWN, and the parse does not fail.
        assertEquals(UserRole.UNKNOWN, page.data!![1].roleId)
        assertEquals(page, adapter.fromJson(adapter.toJson(page)))
    }

    @Test
    fun noContentWrapperReadsARefusal() {
        val adapter = adapter<NoContentBaseWrapper>(NoContentBaseWrapper::class.java)
        val refusal = adapter.fromJson("""{"success":false,"message":"Not allowed","code":403}""")!!
        // The wrapper has no data field, so the three keys are compared as one object.
        assertEquals(NoContentBaseWrapper(false, "Not allowed", 403), refusal)
        assertEquals(refusal, adapter.fromJson(adapter.toJson(refusal)))
    }

    @Test
    fun studentHomeReadsEachKeyIntoItsOwnField() {
        // The JSON keys differ from the field names; for example, unseen_assessments_count fills
        // countUnseenAssessments.
        val home = adapter<StudentHomeResponse>(StudentHomeResponse::class.java)
            .fromJson("""{"assessments_percentage":40,"unseen_assessments_count":3}""")!!
        assertEquals(40, home.assessmentsPercentage)
        assertEquals(3, home.countUnseenAssessments)
    }
}
