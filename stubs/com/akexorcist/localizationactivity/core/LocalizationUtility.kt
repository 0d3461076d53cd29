// Stand-in for the Localization library (com.akexorcist:localization, not served here): configurations and
// resources in the stored language.
package com.akexorcist.localizationactivity.core

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources

object LocalizationUtility {

    /** A copy of [configuration] in the stored language, and whether that language differs from it. */
    fun updateConfiguration(context: Context, configuration: Configuration): Pair<Configuration, Boolean> {
        val locale = LanguageSetting.getLanguage(context)
        val localized = Configuration(configuration).apply { setLocale(locale); setLayoutDirection(locale) }
        return localized to (configuration.locales[0] != locale)
    }

    /** [resources], brought to the stored language when they show another one. */
    fun getResources(context: Context, resources: Resources): Resources {
        val (configuration, changed) = updateConfiguration(context, resources.configuration)
        @Suppress("DEPRECATION")
        if (changed) resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }
}
