package com.dratelin.di

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.dratelin.App
import com.dratelin.data.binding.BindingAdaptersImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun startingTheAppBuildsTheGraphAndHandsTheBindingsTheirAdapters() {
        val app = RuntimeEnvironment.getApplication() as App
        assertNotNull(app.androidInjector())
        val adapters = DataBindingUtil.getDefaultComponent()!!.bindingAdapters
        assertTrue(adapters is BindingAdaptersImpl)

        val text = TextView(app)
        with(adapters) {
            text.setTextWithCapitalFirstCharacter("live now")
            assertEquals("Live now", text.text.toString())
            text.setTextWithCapitalFirstCharacter(null)
        }
        assertEquals("", text.text.toString())
    }
}
