package sa.belrario.rahalapp.core.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Opens a WhatsApp chat with [phoneNumber] (international digits, no plus sign); without WhatsApp the
 * link opens in the browser.
 */
fun openWhatsApp(context: Context, phoneNumber: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$phoneNumber")))
}

object AppUtils {

    /**
     * The server's ISO-8601 UTC time (2024-05-01T10:15:30.123Z) in this machine's zone and the given
     * pattern; a text that is not such a time is returned as it is.
     */
    fun formatDate(date: String, dateFormat: String): String {
        val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        parser.timeZone = TimeZone.getTimeZone("UTC")
        return runCatching { SimpleDateFormat(dateFormat, Locale.ENGLISH).format(parser.parse(date)!!) }.getOrDefault(date)
    }
}
