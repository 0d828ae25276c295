/*
 * Checks that ErrorView turns a Resource.Error into a message and calls the retry listener when
 * its button is pressed.
 */
package com.dratelin.core.custom.views

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dratelin.core.R
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ErrorViewTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val errorView = ErrorView(activity)
    /**
     * The getter reads the text anew on each access, so it reflects the latest error set.
     */
    private val message get() = errorView.findViewById<TextView>(R.id.text_view_error_message).text.toString()

    @Test
    fun showsTheErrorAndRetries() {
        var retries = 0
        // A timeout maps to the error_timeout string.
        errorView.setError(Resource.Error(NetworkException.Timeout(null)))
        errorView.setOnRetryClickListener { retries++ }

        errorView.findViewById<TextView>(R.id.button_error_retry).performClick()

        assertEquals(activity.getString(R.string.error_timeout), message)
        assertEquals(1, retries)
    }

    @Test
    fun showsTheServersWordsWhenTheErrorHasNoStringAndAFallbackWhenItHasNone() {
        // A business error without a string of its own shows the server's message. With a null
        // message it falls back to error_unknown.
        errorView.error = Resource.Error(NetworkException.Business("Class is full", 400))
        assertEquals("Class is full", message)

        errorView.error = Resource.Error(NetworkException.Business(null, 500))
        assertEquals(activity.getString(R.string.error_unknown), message)
    }
}
