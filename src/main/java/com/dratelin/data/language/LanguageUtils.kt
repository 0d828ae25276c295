/*
 * Builds a context whose configuration carries the preferred language. It first wraps the base in
 * LanguageContext, then sets locale and layout direction on that wrapper's configuration. Last, it
 * derives a configuration context, which callers use in place of the base.
 */
package com.dratelin.data.language

import android.content.Context
import android.os.Build
import android.os.LocaleList
import com.dratelin.data.prefs.Prefs
import java.util.Locale

object LanguageUtils {

    fun applyLocalizationContext(baseContext: Context, prefs: Prefs): Context {
        val localeUpdatedContext: Context
        val locale = Locale(prefs.language)
        val context = LanguageContext(baseContext, prefs)
        val configuration =
                context.resources.configuration

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            configuration.setLocale(locale)
            val localeList = LocaleList(locale)
            // This also replaces the process-wide default locale list, so the change reaches code
            // that never sees the returned context.
            LocaleList.setDefault(localeList)
            configuration.setLocale(locale)
            configuration.setLocales(localeList)
            configuration.setLayoutDirection(locale)
            localeUpdatedContext = context.createConfigurationContext(configuration)
        } else {
            configuration.setLocale(locale)
            // Older API levels also get the deprecated locale field set directly, alongside
            // setLocale.
            configuration.locale = locale
            configuration.setLayoutDirection(locale)
            localeUpdatedContext = context.createConfigurationContext(configuration)
        }
        return localeUpdatedContext
    }
}
