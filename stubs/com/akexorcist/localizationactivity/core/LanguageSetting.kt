// Stand-in for the Localization library (com.akexorcist:localization, not served here): the app language it stores.
package com.akexorcist.localizationactivity.core

import android.content.Context
import java.util.Locale

/**
 * The language the app shows, kept in the app's own preferences; the device's language until one
 * is chosen.
 */
object LanguageSetting {
    private const val PREFERENCES = "localization_setting"
    private const val KEY_LANGUAGE = "language"

    fun getLanguage(context: Context): Locale =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null)
            ?.let { Locale.forLanguageTag(it) } ?: Locale.getDefault()

    fun setLanguage(context: Context, locale: Locale) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
            .putString(KEY_LANGUAGE, locale.toLanguageTag()).apply()
    }
}
