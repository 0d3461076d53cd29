package sa.belrario.rahalapp.core.utils

import java.util.Calendar

/** The server's time (ISO-8601 UTC, as AppUtils.formatDate reads it) in the given pattern. */
fun String.formatDate(pattern: String): String = AppUtils.formatDate(this, pattern)

/** The server's time (ISO-8601 UTC) as a calendar in this machine's zone; null when it is no such time. */
fun String.parseToCalendar(): Calendar? =
    AppUtils.parseServerTime(this)?.let { Calendar.getInstance().apply { time = it } }
