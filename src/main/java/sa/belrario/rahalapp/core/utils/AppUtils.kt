package sa.belrario.rahalapp.core.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Opens a WhatsApp chat with [phoneNumber] (international digits, no plus sign); without WhatsApp the
 * link opens in the browser.
 */
fun openWhatsApp(context: Context, phoneNumber: String) {
    // The number goes into the link as given; sendMessage strips non-digits first.
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$phoneNumber")))
}

object AppUtils {

    /** The server's ISO-8601 UTC time (2024-05-01T10:15:30.123Z); null when the text is no such time. */
    fun parseServerTime(date: String): Date? {
        // A new parser per call, as SimpleDateFormat keeps state. Exactly three fraction digits
        // and a literal Z are required, so 2024-05-01T10:15:30Z parses to null.
        val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        // 'Z' is matched as plain text, so UTC must be set here or the time is read in this
        // machine's zone.
        parser.timeZone = TimeZone.getTimeZone("UTC")
        // A mismatch throws ParseException, which becomes null.
        return runCatching { parser.parse(date) }.getOrNull()
    }

    /**
     * The server's time (see parseServerTime) in this machine's zone and the given pattern; a text
     * that is not such a time is returned as it is.
     */
    fun formatDate(date: String, dateFormat: String): String =
        runCatching { SimpleDateFormat(dateFormat, Locale.ENGLISH).format(parseServerTime(date)!!) }.getOrDefault(date)

    /** The drawable at its own size, as a map marker icon. */
    fun bitmapDescriptorFromDrawable(context: Context, @DrawableRes drawableRes: Int): BitmapDescriptor {
        val drawable = ContextCompat.getDrawable(context, drawableRes)!!
        // Sized by the drawable's intrinsic size; a drawable with none (-1, as a plain colour has)
        // makes createBitmap throw. ARGB_8888 keeps transparency.
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(Canvas(bitmap))
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /** Opens the dialer with the number. */
    fun call(context: Context, mobile: String) =
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mobile")))

    /** Opens a WhatsApp chat with the number. */
    fun sendMessage(context: Context, mobile: String) = openWhatsApp(context, mobile.filter(Char::isDigit))

    /**
     * The day as the server's from/to filters take it (yyyy-MM-dd).
     */
    @JvmStatic
    fun formatDate(date: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date)
}
