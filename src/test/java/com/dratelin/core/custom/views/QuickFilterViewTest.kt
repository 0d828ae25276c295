/*
 * Drives QuickFilterView with the platform's emailAddressTypes labels and four keys. It checks
 * that a tap selects a filter and reports its key, while setSelectedFilter selects without
 * reporting.
 */
package com.dratelin.core.custom.views

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class QuickFilterViewTest {

    /**
     * Keys pair with the array's labels by index, so the third key, other, goes with the label
     * Other.
     */
    private val keys = arrayOf("home", "work", "other", "custom")

    private fun showFilter(): QuickFilterView {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val filterView = QuickFilterView(activity)
        activity.setContentView(filterView)
        filterView.setAdapter(android.R.array.emailAddressTypes, keys)
        filterView.measure(0, 0)
        // A wide layout gives each filter a laid-out child view to tap.
        filterView.layout(0, 0, 2000, 200)
        return filterView
    }

    @Test
    fun tappingAFilterSelectsItAndReportsItsKey() {
        val filterView = showFilter()
        val picked = mutableListOf<String>()
        filterView.setOnFilterSelectedListener { picked += it }

        val row = filterView.getChildAt(2) as TextView
        assertEquals("Other", row.text.toString())
        row.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("other"), picked)
        assertEquals("other", filterView.selectedFilterKey)
        // The view is laid out again before its child's selected state is read.
        filterView.layout(0, 0, 2000, 200)
        assertTrue(filterView.getChildAt(2).isSelected)
    }

    @Test
    fun setSelectedFilterSelectsWithoutReportingAndIgnoresUnknownKeys() {
        val filterView = showFilter()
        val picked = mutableListOf<String>()
        filterView.setOnFilterSelectedListener { picked += it }

        filterView.setSelectedFilter("work")
        // An unknown key leaves the selection on work.
        filterView.setSelectedFilter("nothing")

        assertEquals("work", filterView.selectedFilterKey)
        assertEquals(emptyList<String>(), picked)
    }
}
