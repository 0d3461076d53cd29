package sa.belrario.rahalapp.core.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a WhatsApp chat with [phoneNumber] (international digits, no plus sign); without WhatsApp the
 * link opens in the browser.
 */
fun openWhatsApp(context: Context, phoneNumber: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$phoneNumber")))
}
