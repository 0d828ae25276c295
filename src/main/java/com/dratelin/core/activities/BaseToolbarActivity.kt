/*
 * After the base onPostCreate, installs the layout's toolbar as the support action bar, titles it
 * from the manifest label and makes home act as back. hasBackButton follows hasToolbar unless it
 * is overridden.
 */
package com.dratelin.core.activities

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import com.dratelin.core.R

import javax.inject.Inject

/**
 * Base toolbar activity.
 *
 */
abstract class BaseToolbarActivity : BaseActivity() {
    open fun hasBackButton(): Boolean = hasToolbar()
    var toolbar: Toolbar? = null

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // The toolbar is installed first because handleBackButton acts on the action bar that it
        // sets.
        initAndSetToolbar()
        handleBackButton()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home acts as back only when hasBackButton is true, and the item is still passed to super
        // afterwards.
        if (item.itemId == android.R.id.home
                && hasBackButton()) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Indicates whether this activity has a toolbar.
     */
    open fun hasToolbar() = true

    private fun initAndSetToolbar() {
        if (!hasToolbar()) return
        toolbar = findViewById(R.id.toolbar)
        if (toolbar != null) {
            val info = packageManager.getActivityInfo(componentName, 0)
            // labelRes is 0 when the manifest gives no label resource, and in that case the
            // toolbar keeps its own title.
            val label = info.labelRes
            if (label > 0) toolbar?.setTitle(label)
            setSupportActionBar(toolbar)
        }
    }

    private fun handleBackButton() {
        if (hasBackButton()) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Injection hook; the injected value is not used.
     */
    @Inject
    @Suppress("UNUSED_PARAMETER")
    fun setDummy1(dummy: String) {

    }
}
