/*
 * Checks the screens the app reaches with no saved session. A launch through the manifest's
 * launcher intent shows the splash destination first, then the login screen once the main looper's
 * clock has passed the splash delay. An activity stopped during the splash still lands on login
 * when it comes back.
 */
package sa.belrario.rahalapp

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sa.belrario.rahalapp.data.Config
import sa.belrario.rahalapp.feature.main.MainActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun theLauncherIntentWithoutASessionOpensTheLoginScreenPastTheSplash() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // asSubclass throws if the launcher activity is not MainActivity, so this line also pins
        // which activity the manifest launches.
        val activityClass = Class.forName(launch.component!!.className).asSubclass(MainActivity::class.java)
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.splashFragment, host.navController.currentDestination?.id)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Config.Static.SPLASH_DELAY_IN_MILLIS + 500))
        assertEquals(R.id.loginFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun leftDuringTheSplashTheAppOpensTheLoginScreenOnReturn() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.pause().stop()
        // The splash delay runs out while the activity is stopped; restarting and resuming then
        // shows whether login is still reached after the delay passed in the background.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Config.Static.SPLASH_DELAY_IN_MILLIS + 500))
        controller.restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.loginFragment, host.navController.currentDestination?.id)
    }
}
