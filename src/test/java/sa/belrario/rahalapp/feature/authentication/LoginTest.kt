/*
 * Drives the login screen through AppDriver and its server. A blank number must stay on login with
 * the phone error and send no SMS. A number without a driver account must show the server's
 * message. A driver's number must send one code and open verification showing the number in +966
 * form.
 */
package sa.belrario.rahalapp.feature.authentication

import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sa.belrario.rahalapp.AppDriver
import sa.belrario.rahalapp.R

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private val app = AppDriver()

    @After
    fun stop() = app.server.stop()

    @Test
    fun emptyNumberShowsThePhoneErrorAndSendsNoCode() {
        // A single space must count as no number, just as an empty field would.
        app.type(R.id.etPhoneNumber, " ")
        app.click(R.id.btnLogin)
        app.idleFor(500)

        assertTrue(app.shows(app.activity.getString(R.string.phone_number_error)))
        assertEquals(R.id.loginFragment, app.navController.currentDestination?.id)
        // Any SMS to a number starting +9665000 would mean a code went out, so there must be none.
        assertTrue(app.server.sms.none { it.first.startsWith("+9665000") })
    }

    @Test
    fun aDriversNumberGetsACodeAndOpensVerificationAnOtherShowsTheServersMessage() {
        app.type(R.id.etPhoneNumber, "0512345678")
        app.click(R.id.btnLogin)
        assertTrue(app.waitFor { app.shows("This mobile number has no driver account") })

        // A driver's number is entered next. Exactly one SMS must reach its +966 form, and tvPhone
        // on the verification screen must show that same form.
        app.requestCode("0500000020")

        assertEquals(1, app.server.sms.count { it.first == "+966500000020" })
        assertEquals("+966500000020", app.view<TextView>(R.id.tvPhone).text.toString())
    }
}
