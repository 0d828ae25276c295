/*
 * Applies the stored language preference to this activity and finds its layout root.
 * attachBaseContext wraps the incoming context with LanguageUtils. getApplicationContext and
 * getResources apply prefs.language again on every call. onPostCreate stores the root in
 * parentView once the content view exists, so subclasses read parentView only after calling
 * super.onPostCreate.
 */
package com.dratelin.core.activities

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.View

import androidx.appcompat.widget.ContentFrameLayout
import androidx.preference.PreferenceManager

import com.dratelin.data.language.LanguageUtils
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.prefs.PrefsImpl

import dagger.android.support.DaggerAppCompatActivity

import java.util.Locale

import javax.inject.Inject

/**
 * Base activity.
 *
 */
abstract class BaseActivity : DaggerAppCompatActivity() {
    /**
     * Built lazily from this activity's default shared preferences, so it cannot be read before
     * attachBaseContext has run.
     */
    val prefs: Prefs by lazy { PrefsImpl(PreferenceManager.getDefaultSharedPreferences(this)) }
    var parentView: View? = null

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        findParentView()
    }

    override fun getApplicationContext(): Context {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return super.getApplicationContext()
        }

        return LanguageUtils.applyLocalizationContext(super.getApplicationContext(), prefs)
    }

    /**
     * On Android O and later, the stored language sets the locale, the default locale list and the
     * layout direction; older versions get a new Resources object carrying that locale.
     */
    override fun getResources(): Resources {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val locale = Locale(prefs.language)
            val configuration = super.getResources().configuration
            configuration.setLocale(locale)
            val localeList = LocaleList(locale)
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
            configuration.setLayoutDirection(locale)
            return super.getResources()
        }

        val configuration = super.getResources().configuration
        configuration.locale = Locale(prefs.language)
        configuration.setLayoutDirection(Locale(prefs.language))
        return Resources(assets, super.getResources().displayMetrics, configuration)
    }

    override fun attachBaseContext(newBase: Context) {
        // Uses a local prefs built from newBase, since the prefs property needs the base context
        // that this super call attaches.
        val prefs by lazy { PrefsImpl(PreferenceManager.getDefaultSharedPreferences(newBase)) }
        super.attachBaseContext(LanguageUtils.applyLocalizationContext(newBase, prefs))
    }

    /**
     * Takes the first child of the content frame, which is the root of the inflated layout, and
     * falls back to the content view itself.
     */
    private fun findParentView() {
        val view = findViewById<View>(android.R.id.content)
        if (view is ContentFrameLayout && view.childCount > 0) {
            parentView = view.getChildAt(0)
        }

        if (parentView == null) {
            parentView = view
        }
    }

    /**
     * Injection hook; the injected value is not used.
     */
    @Inject
    @Suppress("UNUSED_PARAMETER")
    fun setDummy(dummy: String) {

    }
}
