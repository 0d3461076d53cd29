package sa.belrario.rahalapp.core.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/** The server's time (ISO-8601 UTC, as AppUtils.formatDate reads it) in the given pattern. */
fun String.formatDate(pattern: String): String = AppUtils.formatDate(this, pattern)

/** The server's time (ISO-8601 UTC) as a calendar in this machine's zone; null when it is no such time. */
fun String.parseToCalendar(): Calendar? {
    val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
    parser.timeZone = TimeZone.getTimeZone("UTC")
    return runCatching { Calendar.getInstance().apply { time = parser.parse(this@parseToCalendar)!! } }.getOrNull()
}
