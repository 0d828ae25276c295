/*
 * Wraps a context so that resource lookups use the language stored in prefs. Each getResources
 * call copies the base configuration and sets the locale, the locale list (API 26 and up) and the
 * layout direction. It then builds a new Resources object from that configuration rather than
 * reusing one.
 */
package com.dratelin.data.language

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import com.dratelin.data.prefs.Prefs
import java.util.Locale

class LanguageContext(base: Context, private val prefs: Prefs) : ContextWrapper(base) {

    override fun getResources(): Resources {
        val locale = Locale(prefs.language)
        val config = Configuration(super.getResources().configuration)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            config.setLocales(LocaleList(locale))
        }
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        return Resources(assets, super.getResources().displayMetrics, config)
    }
}
