/*
 * Opens the language screen from login, switches from English to Arabic and continues. The choice
 * must then be stored in PrefsManager, applied to the resources' locale and to the window's RTL
 * direction. Navigation must return to login.
 */
package sa.belrario.rahalapp.feature.language

import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sa.belrario.rahalapp.AppDriver
import sa.belrario.rahalapp.R
import storage.PrefsManager

@RunWith(RobolectricTestRunner::class)
class ChangeLanguageTest {

    private val app = AppDriver()

    @After
    fun stop() = app.server.stop()

    @Test
    fun arabicChosenFromLoginSwitchesTheAppAndGoesBack() {
        app.click(R.id.btnLanguage)
        app.idleFor(100)
        val englishCheck = app.view<View>(R.id.layoutEnglish).findViewById<View>(R.id.ivChecked)
        // English starts ticked. Choosing Arabic hides its tick as INVISIBLE rather than GONE.
        assertEquals(View.VISIBLE, englishCheck.visibility)

        app.click(R.id.layoutArabic)
        app.idleFor(100)
        assertEquals(View.INVISIBLE, englishCheck.visibility)
        app.click(R.id.btnContinue)
        app.idleFor(500)

        assertEquals("ar", PrefsManager(app.activity).getAppLanguage())
        assertEquals("ar", app.activity.resources.configuration.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, app.activity.window.decorView.layoutDirection)
        assertEquals(R.id.loginFragment, app.navController.currentDestination?.id)
    }
}
