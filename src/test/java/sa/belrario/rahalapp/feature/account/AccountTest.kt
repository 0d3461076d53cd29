/*
 * Before each test, fine location is granted, location is turned on, the app is launched through
 * AppDriver, the driver signs in with the texted code and the account tab of the bottom navigation
 * is opened; that run's BackendServer is stopped afterwards. The tests cover the profile texts and
 * outside links, an order opened from a scanned code, the on-duty switch with location off or the
 * permission denied, a language change that reaches both server and configuration, and logout with
 * and without the server. Server-side effects are read from the BackendServer's driver record for
 * +966500000020.
 */
package sa.belrario.rahalapp.feature.account

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent
import com.google.zxing.client.android.Intents
import com.suke.widget.SwitchButton
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sa.belrario.rahalapp.AppDriver
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.core.App
import sa.belrario.rahalapp.data.Config
import sa.belrario.rahalapp.data.exception.CustomException
import sa.belrario.rahalapp.feature.main.MainActivity
import sa.belrario.rahalapp.waitUntil
import storage.PrefsManager
import storage.UserManager

/** The account tab, reached from home after a sign-in with the texted code. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val context = RuntimeEnvironment.getApplication()
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * A separate UserManager over the same preferences file, so it reads the token the app stored.
     */
    private val userManager = UserManager(PrefsManager(context))
    private lateinit var app: AppDriver
    /**
     * Looked up anew on each use, so checks see the record as the server last updated it.
     */
    private val driver get() = app.server.drivers.single { it.mobile == "+966500000020" }
    /**
     * The main host's only child is the home fragment, whose own nested NavHostFragment holds the
     * account, order and other tabs.
     */
    private val bottomNav get() = app.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.fragments.single().childFragmentManager.findFragmentById(R.id.nav_host_bottom_fragment) as NavHostFragment

    @Before
    fun signInAndOpenAccount() {
        // Set before launch so the account screen starts with location usable; tests that need
        // otherwise change these afterwards.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(locationManager).setLocationEnabled(true)
        app = AppDriver()
        app.signIn()
        app.click(R.id.accountFragment)
        app.waitFor { bottomNav.navController.currentDestination?.id == R.id.accountFragment }
        // Gives the account screen a second of looper time to load the profile before any
        // assertion.
        app.idleFor(1000)
    }

    @After
    fun stopServer() = app.server.stop()

    private fun tap(id: Int) {
        app.click(id)
        app.idleFor(1000)
    }

    private fun tapInDialog(id: Int) {
        // The logout dialog lives in the bottom host's fragment manager; single() fails if none or
        // several are shown.
        bottomNav.childFragmentManager.fragments.filterIsInstance<LogoutConfirmationDialog>().single().requireView()
            .findViewById<View>(id).performClick()
        app.idleFor(1000)
    }

    /** The switch takes touches only: a tap ends in the card's click. */
    private fun touchSwitch(done: () -> Boolean) {
        app.idleFor(1000)
        // Down and up share one timestamp at (5, 5) in the switch's own coordinates, which the
        // switch takes as a tap.
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            app.view<View>(R.id.switchActiveStatus).dispatchTouchEvent(MotionEvent.obtain(now, now, action, 5f, 5f, 0))
        }
        // Moves the looper clock 100 ms per round so delayed work can run while done is polled.
        waitUntil(Duration.ofMillis(100), done)
    }

    @Test
    fun profileShowsTheDriverAndOpensPolicyAndSupport() {
        assertEquals("Fahad Al-Otaibi", app.view<TextView>(R.id.tvName).text)
        assertEquals("+966500000020", app.view<TextView>(R.id.tvPhoneNumber).text)
        tap(R.id.cvPolicy)
        assertEquals(Config.Static.PRIVACY_POLICY, shadowOf(app.activity).nextStartedActivity.dataString)
        tap(R.id.cvSupport)
        assertEquals("https://wa.me/${Config.Static.WHATS_APP_NUMBER}", shadowOf(app.activity).nextStartedActivity.dataString)
    }

    @Test
    fun scannedOrderIdOpensTheOrder() {
        tap(R.id.ivScan)
        val scan = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, "ORD-1003"))
        app.waitFor { bottomNav.navController.currentDestination?.id == R.id.orderDetailsFragment }
        assertEquals("ORD-1003", bottomNav.navController.currentBackStackEntry?.arguments?.getString("orderId"))
    }

    @Test
    fun onDutySwitchGoesOffThenOnThroughTheLocationSettings() {
        // The driver starts on duty, so this first touch turns it off and the server stores
        // isActive false.
        touchSwitch { !app.view<SwitchButton>(R.id.switchActiveStatus).isChecked }
        assertEquals(false, driver.isActive)

        shadowOf(locationManager).setLocationEnabled(false)
        // With location disabled, going on duty ends in the location settings screen started for a
        // result, and the server is not told.
        touchSwitch { shadowOf(app.activity).peekNextStartedActivityForResult()?.intent?.action == Settings.ACTION_LOCATION_SOURCE_SETTINGS }
        val resolution = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, resolution.intent.action)
        assertEquals(false, driver.isActive)

        shadowOf(locationManager).setLocationEnabled(true)
        // A RESULT_OK from settings, with location now on, lets the waiting go-on-duty request
        // reach the server.
        shadowOf(app.activity).receiveResult(resolution.intent, Activity.RESULT_OK, null)
        app.waitFor { driver.isActive }
        assertEquals(true, driver.isActive)
    }

    @Test
    fun onDutyWithoutTheLocationPermissionAsksForItAndADenialSaysWhy() {
        // The switch is turned off first so the next touch asks to go on duty, this time without
        // the permission.
        touchSwitch { !app.view<SwitchButton>(R.id.switchActiveStatus).isChecked }
        shadowOf(context).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        touchSwitch { shadowOf(app.activity).lastRequestedPermission != null }
        val request = shadowOf(app.activity).lastRequestedPermission
        // The denial is fed back through the activity as the system dialog would, and the reason
        // text must appear.
        app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(app.waitFor { app.shows(context.getString(R.string.location_permission_required)) })
    }

    @Test
    fun languageChosenFromAccountSwitchesTheAppAndTheServer() {
        // Choosing Arabic and continuing must change both the server record and the activity's
        // configuration while staying on the account tab.
        assertEquals("en", driver.locale)
        tap(R.id.cvLanguage)
        tap(R.id.layoutArabic)
        tap(R.id.btnContinue)
        app.waitFor { driver.locale == "ar" && app.activity.resources.configuration.locales[0].language == "ar" }
        assertEquals("ar", driver.locale)
        assertEquals("ar", app.activity.resources.configuration.locales[0].language)
        assertEquals(R.id.accountFragment, bottomNav.navController.currentDestination?.id)
    }

    @Test
    fun logoutCancelledStaysAndConfirmedEndsTheSessionOnTheServer() {
        tap(R.id.btnLogout)
        tapInDialog(R.id.tvDismiss)
        assertEquals(R.id.accountFragment, bottomNav.navController.currentDestination?.id)
        // The token is kept so the end of the test can check that the server revoked it, not only
        // the app.
        val token = userManager.authorizationManager.getToken()
        tap(R.id.btnLogout)
        tapInDialog(R.id.tvLogout)
        assertRestartedAtLoginWithoutSession()

        userManager.prefs.putString("token", token)
        // Put back into the prefs, the old token must be refused by getUserModel with a 401.
        val refused = runCatching { runBlocking { ((context as App).generatedComponent() as AppComponent).profileRepoProvider.get().getUserModel() } }
        assertTrue((refused.exceptionOrNull() as CustomException).isUnAuthorized())
    }

    @Test
    fun logoutClearsTheSessionWhenTheServerCallFails() {
        // With the server down the logout call fails, yet the local session must still be cleared
        // and the app restarted.
        app.server.stop()
        tap(R.id.btnLogout)
        tapInDialog(R.id.tvLogout)
        assertRestartedAtLoginWithoutSession()
    }

    private fun assertRestartedAtLoginWithoutSession() {
        // The waitFor result is not asserted here; the isFinishing assert below reports the
        // failure.
        app.waitFor { app.activity.isFinishing }
        assertNull(userManager.authorizationManager.getToken())
        assertTrue(app.activity.isFinishing)
        // The finishing activity started a new MainActivity; launching that intent and passing the
        // splash must land on login.
        val restart = shadowOf(app.activity).nextStartedActivity
        val next = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        app.idleFor(Config.Static.SPLASH_DELAY_IN_MILLIS + 500)
        val host = next.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.loginFragment, host.navController.currentDestination?.id)
    }
}
