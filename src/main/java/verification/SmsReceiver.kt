package verification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Reads the SMS retriever's broadcast: when an SMS with a code came, its consent intent goes to
 * the listener.
 */
class SmsReceiver : BroadcastReceiver() {

    /**
     * This is null until set, and broadcasts that arrive before then are dropped.
     */
    var listener: OtpSmsListener? = null

    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts with any other action are ignored.
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        @Suppress("DEPRECATION")
        val status = intent.extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
        // A timeout or any other failure status delivers nothing to the listener.
        if (status?.statusCode == CommonStatusCodes.SUCCESS) {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)?.let { listener?.onSmsRetrieved(it) }
        }
    }
}
