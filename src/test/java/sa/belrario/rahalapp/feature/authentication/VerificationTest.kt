/*
 * Checks the verification screen after a code request. @Before calls requestCode, so every test
 * starts with a code already sent by SMS to +966500000020. The tests cover four cases. Only a full
 * six-digit code is submitted, and a wrong one keeps the screen. The two-minute countdown unlocks
 * resending. The right code stores the session and sends the FCM token and locale to the server.
 * An incoming SMS is read once the consent activity returns its text. smsDeliverPdu builds the raw
 * message that the last test broadcasts.
 */
package sa.belrario.rahalapp.feature.authentication

import android.app.Activity
import android.content.Intent
import android.provider.Telephony
import android.widget.TextView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sa.belrario.rahalapp.AppDriver
import sa.belrario.rahalapp.R
import storage.PrefsManager
import storage.UserManager

@RunWith(RobolectricTestRunner::class)
class VerificationTest {

    private val app = AppDriver()

    @Before
    fun requestCode() = app.requestCode()

    @After
    fun stop() = app.server.stop()

    @Test
    fun onlyAFullCodeIsSentAndAWrongOneShowsTheServersMessage() {
        // Picks a code that cannot be the one sent: 111111 if the last code was 000000, otherwise
        // 000000.
        val wrong = if (app.lastCode() == "000000") "111111" else "000000"
        app.typeCode(wrong.take(5))
        // Real time passes and then looper time, so a request for the five digits would have had
        // time to bring back its error.
        Thread.sleep(500)
        app.idleFor(100)
        assertFalse(app.shows("The code is wrong or has expired"))

        app.typeCode(wrong)

        assertTrue(app.waitFor { app.shows("The code is wrong or has expired") })
        assertEquals(R.id.verificationFragment, app.navController.currentDestination?.id)
    }

    @Test
    fun theCountdownEndsInTheResendPromptAndResendSendsANewCode() {
        val timer = app.view<TextView>(R.id.tvTimer)
        val sendAgain = app.view<TextView>(R.id.tvSendAgain)
        // The timer starts at 02:00 with resend disabled. After 61 s it reads 00:59. After 121 s
        // in all, it shows the not-received prompt and resend is enabled.
        assertEquals("02:00", timer.text.toString())
        assertFalse(sendAgain.isEnabled)

        app.idleFor(61_000)
        assertEquals("00:59", timer.text.toString())
        app.idleFor(60_000)
        assertEquals(app.activity.getString(R.string.not_receive_code), timer.text.toString())
        assertTrue(sendAgain.isEnabled)

        sendAgain.performClick()

        // Resend counts as done once a second SMS reached the same number and the timer restarted
        // at 02:00.
        assertTrue(app.waitFor { app.server.sms.count { it.first == "+966500000020" } == 2 && timer.text == "02:00" })
        assertFalse(sendAgain.isEnabled)
    }

    @Test
    fun theRightCodeSavesTheSessionSendsLanguageAndTokenAndOpensHome() {
        app.typeCode(app.lastCode())

        assertTrue(app.waitFor { app.navController.currentDestination?.id == R.id.homeFragment })
        val prefs = PrefsManager(app.activity)
        // A stored token, the stored mobile and a user read back through UserManager together show
        // that the session was saved.
        assertFalse(prefs.getToken().isNullOrEmpty())
        assertEquals("+966500000020", prefs.getString("mobile", null))
        assertEquals("Fahad Al-Otaibi", UserManager(prefs).currentUser?.name)
        val driver = app.server.drivers.first { it.mobile == "+966500000020" }
        // The server's record for this driver must get this device's FCM token and locale en.
        // waitFor is used because these requests can arrive after home opens.
        assertTrue(app.waitFor { driver.fcmToken == FirebaseMessaging.getInstance().token.result && driver.locale == "en" })
        // Back from home finishes the activity instead of returning to verification.
        app.activity.onBackPressed()
        assertTrue(app.activity.isFinishing)
    }

    @Test
    fun theCodesSmsIsReadWithTheDriversConsent() {
        // The server's last SMS text is wrapped as an incoming message from an unrelated sender
        // number.
        val pdu = smsDeliverPdu("966500000999", app.server.sms.last().second)
        // The broadcast carries the PDU array under pdus with format 3gpp.
        RuntimeEnvironment.getApplication().sendBroadcast(
            Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION).putExtra("pdus", arrayOf<Any>(pdu)).putExtra("format", "3gpp")
        )
        app.idleFor(100)
        // The app reacts by starting a consent activity for result. The test grants it with
        // RESULT_OK and the same message text.
        val consent = shadowOf(app.activity).nextStartedActivityForResult.intent
        val message = consent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
        shadowOf(app.activity).receiveResult(consent, Activity.RESULT_OK, Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message))

        assertTrue(app.waitFor { app.navController.currentDestination?.id == R.id.homeFragment })
    }

    /** An SMS as the network delivers it (3GPP SMS-DELIVER, UCS-2 text). */
    private fun smsDeliverPdu(sender: String, text: String): ByteArray {
        // Digits are packed two to a byte with each pair swapped, after padding an odd count with
        // F. For example, the 12 digits of 966500000999 become 6 bytes, the first being 0x69 from
        // 96.
        val digits = if (sender.length % 2 == 1) sender + "F" else sender
        val address = digits.chunked(2).map { "${it[1]}${it[0]}".toInt(16).toByte() }.toByteArray()
        // Two bytes per character. The body's byte count is written just before the body.
        val body = text.toByteArray(Charsets.UTF_16BE)
        // The length field holds the number of digits, not the number of packed bytes.
        return byteArrayOf(0, 4, sender.length.toByte(), 0x91.toByte()) + address +
            byteArrayOf(0, 8, 0x42, 0x10, 0x10, 0x21, 0x43, 0x65, 0, body.size.toByte()) + body
    }
}
