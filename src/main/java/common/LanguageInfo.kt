package common

/**
 * languageCode is what the server is told (one of Languages); localeCode the language of the app's
 * locale.
 */
data class LanguageInfo(val languageCode: String, val localeCode: String)
