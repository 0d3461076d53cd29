// Stand-in for the Localization library (com.akexorcist:localization, not served here): an activity showing the chosen language.
package com.akexorcist.localizationactivity.ui

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.akexorcist.localizationactivity.core.LanguageSetting
import com.akexorcist.localizationactivity.core.LocalizationUtility
import java.util.Locale

/**
 * Applies the stored language to the default locale, the activity's resources (and the application's, for text the
 * app builds from its context); setLanguage stores a new one and recreates the activity. The
 * application context is left as it is.
 */
abstract class LocalizationActivity : AppCompatActivity() {

    private var appliedLocale: Locale? = null

    override fun attachBaseContext(newBase: Context) {
        val locale = LanguageSetting.getLanguage(newBase)
        appliedLocale = locale
        Locale.setDefault(locale)
        val configuration = LocalizationUtility.updateConfiguration(newBase, newBase.resources.configuration).first
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
        LocalizationUtility.getResources(newBase, newBase.applicationContext.resources)
    }

    override fun onResume() {
        super.onResume()
        if (appliedLocale != LanguageSetting.getLanguage(this)) recreate()
    }

    fun getCurrentLanguage(): Locale = LanguageSetting.getLanguage(this)

    fun setLanguage(language: String) = setLanguage(Locale(language))

    fun setLanguage(locale: Locale) {
        if (locale == getCurrentLanguage()) return
        LanguageSetting.setLanguage(this, locale)
        recreate()
    }
}
