package sa.belrario.rahalapp.feature.authentication

import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sa.belrario.rahalapp.AppDriver
import sa.belrario.rahalapp.R

@RunWith(RobolectricTestRunner::class)
class VerificationTest {

    private val app = AppDriver().apply { requestCode() }

    @After
    fun stop() = app.server.stop()

    @Test
    fun onlyAFullCodeIsSentAndAWrongOneShowsTheServersMessage() {
        val wrong = if (app.lastCode() == "000000") "111111" else "000000"
        app.typeCode(wrong.take(5))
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
        assertEquals("02:00", timer.text.toString())
        assertFalse(sendAgain.isEnabled)

        app.idleFor(61_000)
        assertEquals("00:59", timer.text.toString())
        app.idleFor(60_000)
        assertEquals(app.activity.getString(R.string.not_receive_code), timer.text.toString())
        assertTrue(sendAgain.isEnabled)

        sendAgain.performClick()

        assertTrue(app.waitFor { app.server.sms.count { it.first == "+966500000020" } == 2 && timer.text == "02:00" })
        assertFalse(sendAgain.isEnabled)
    }
}
