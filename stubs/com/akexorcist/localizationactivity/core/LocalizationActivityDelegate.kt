// Stand-in for the Localization library (com.akexorcist:localization, not served here): keeps an activity that
// is no LocalizationActivity in the stored language.
package com.akexorcist.localizationactivity.core

import android.app.Activity
import android.content.Context
import java.util.Locale

class LocalizationActivityDelegate(val activity: Activity) {
    private val listeners = mutableListOf<OnLocaleChangedListener>()
    private var appliedLocale: Locale? = null

    fun addListener(listener: OnLocaleChangedListener) {
        listeners.add(listener)
    }

    /** Notes the language the activity is created in. */
    fun onCreate() {
        appliedLocale = LanguageSetting.getLanguage(activity)
    }

    /** The application context, its resources in the stored language. */
    fun getApplicationContext(context: Context): Context {
        LocalizationUtility.getResources(context, context.resources)
        return context
    }

    /** When the stored language changed since [onCreate], takes it (recreating [activity] if asked). */
    fun applyLocaleIfAppliedLanguageDifferent(recreate: Boolean, activity: Activity) {
        val locale = LanguageSetting.getLanguage(activity)
        if (locale == appliedLocale) return
        listeners.forEach { it.onLocaleReady() }
        appliedLocale = locale
        if (recreate) activity.recreate()
        listeners.forEach { it.onLocaleApplied() }
    }
}
