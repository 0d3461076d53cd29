// Stand-in for the Localization library (com.akexorcist:localization, not served here): told around a language change.
package com.akexorcist.localizationactivity.core

/** Called before ([onLocaleReady]) and after ([onLocaleApplied]) an activity takes a new language. */
interface OnLocaleChangedListener {
    fun onLocaleReady()

    fun onLocaleApplied()
}
