// Stand-in for Play services' SMS Retriever API (com.google.android.gms.auth.api.phone): the real one needs the
// device's Play services app. This one reads the device's incoming SMS itself and sends the app the same broadcast.
package com.google.android.gms.auth.api.phone

import android.content.Context

/**
 * The broadcast the app's receiver reads and the client that starts watching for a code's SMS.
 */
object SmsRetriever {
    const val SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED"
    const val EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS"
    const val EXTRA_CONSENT_INTENT = "com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT"
    const val EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE"

    @JvmStatic
    fun getClient(context: Context) = SmsRetrieverClient(context)
}
