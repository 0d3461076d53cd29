// Stand-in for Play services' SMS Retriever client (com.google.android.gms.auth.api.phone): see SmsRetriever.
package com.google.android.gms.auth.api.phone

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.provider.Telephony
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.WeakHashMap

/**
 * Once started, the next incoming SMS that holds a one-time code (4 to 10 digits), from the given
 * sender when one is named, is announced to the app with SMS_RETRIEVED_ACTION: a success status and
 * a consent intent. The consent screen belongs to Play services; the intent carries the message
 * that the screen hands back as EXTRA_SMS_MESSAGE when the user allows it.
 */
class SmsRetrieverClient(context: Context) {

    private val context = context.applicationContext

    fun startSmsUserConsent(senderPhoneNumber: String?): Task<Void> {
        // Only the latest start waits for the SMS, so a recreated screen gets one broadcast per SMS.
        pending.remove(context)?.let(context::unregisterReceiver)
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(receiverContext: Context, intent: Intent) {
                val messages = Telephony.Sms.Intents.getMessagesFromIntent(intent)
                val body = messages.joinToString("") { it.messageBody.orEmpty() }
                if (senderPhoneNumber != null && messages.firstOrNull()?.originatingAddress != senderPhoneNumber) return
                if (!Regex("\\d{4,10}").containsMatchIn(body)) return
                context.unregisterReceiver(this)
                pending.remove(context)
                val consent = Intent(ACTION_USER_CONSENT).putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, body)
                context.sendBroadcast(
                    Intent(SmsRetriever.SMS_RETRIEVED_ACTION).setPackage(context.packageName)
                        .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
                        .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent)
                )
            }
        }
        // Waits with no time limit in this stub, unlike Play services, which broadcasts a TIMEOUT
        // status after five minutes.
        context.registerReceiver(receiver, IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION))
        pending[context] = receiver
        return Tasks.forResult(null)
    }

    private companion object {
        const val ACTION_USER_CONSENT = "com.google.android.gms.auth.api.phone.USER_CONSENT"

        /** The receiver still waiting for its SMS, by application. */
        val pending = WeakHashMap<Context, BroadcastReceiver>()
    }
}
