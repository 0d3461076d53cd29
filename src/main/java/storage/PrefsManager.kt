/*
 * Keeps string values in one private SharedPreferences file named rahal_prefs, the session token
 * under the key token. The language is not stored here: it is read on each call from the
 * localization library's LanguageSetting, and languageInfo pairs its Languages code with that raw
 * tag.
 */
package storage

import android.content.Context
import com.akexorcist.localizationactivity.core.LanguageSetting
import common.LanguageInfo
import common.Languages

/**
 * The app's key-value store (token, mobile, saved user); the language is the one the
 * localization layer applies.
 */
class PrefsManager(private val context: Context) {

    private val preferences = context.getSharedPreferences("rahal_prefs", Context.MODE_PRIVATE)

    fun getString(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)

    /**
     * apply writes to disk in the background; a read straight after still sees the new value in
     * memory.
     */
    fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    fun getToken(): String? = getString("token", null)

    fun getAppLanguage(): String = LanguageSetting.getLanguage(context).language

    fun language(): Languages = Languages.of(getAppLanguage())

    val languageInfo: LanguageInfo
        get() = LanguageInfo(language().code, getAppLanguage())

    fun clear() = preferences.edit().clear().apply()
}
