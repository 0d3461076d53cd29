/*
 * Robolectric tests build the location services directly against a BackendServer that each test
 * instance starts and stopTest stops. The first test signs in through the repositories, starts
 * GeoLocationService, feeds it a simulated GPS fix and waits until the server's driver 7 holds
 * that position. The other two check what the app's package-replaced broadcast stops and what
 * LocationProviderChangedService starts when location is switched off.
 */
package sa.belrario.rahalapp.service

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sa.belrario.rahalapp.signInThroughTheRepos
import sa.belrario.rahalapp.waitUntil
import sa.belrario.rahalapp.feature.blocker.BlockerActivity

@RunWith(RobolectricTestRunner::class)
class GeoLocationServiceTest {
    /**
     * Started when the test instance is built, so each test has its own server.
     */
    private val server = BackendServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun sendsTheLocationManagersPositionsToTheServer() {
        val app = RuntimeEnvironment.getApplication()
        // Sign-in comes first, so the service finds a signed-in driver when it starts.
        signInThroughTheRepos(server)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // create, then startCommand with flags 0 and start id 1, as the system would.
        val service = Robolectric.buildService(GeoLocationService::class.java).create().startCommand(0, 1).get()
        assertEquals(1, shadowOf(service).lastForegroundNotificationId)

        val position = Location(LocationManager.GPS_PROVIDER).apply { latitude = 24.7136; longitude = 46.6753; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(position)
        // single fails unless the server holds exactly one driver with id 7.
        val driver = server.drivers.single { it.id == 7 }
        waitUntil { driver.lastLocation != null }
        // A tolerance of 1e-6 degrees allows for rounding on the way through the server.
        assertEquals(24.7136, driver.lastLocation!!.latitude, 1e-6)
    }

    @Test
    fun anUpdateOfTheAppStopsBothLocationServices() {
        val app = RuntimeEnvironment.getApplication()
        // setPackage limits the broadcast to this app's receivers.
        app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.packageName))
        // Idling the main looper delivers the broadcast, and any stops it causes are recorded.
        shadowOf(Looper.getMainLooper()).idle()
        // nextStoppedService takes stops in order, so both must be stopped and in this order; a
        // missing stop gives null.
        assertEquals(listOf(GeoLocationService::class.java.name, LocationProviderChangedService::class.java.name),
            List(2) { shadowOf(app).nextStoppedService?.component?.className })
    }

    @Test
    fun watchdogSendsTheDriverToTheBlockerWhenLocationIsSwitchedOff() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildService(LocationProviderChangedService::class.java).create().startCommand(0, 1)
        val locationManager = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // Both the location switch and the GPS provider are turned off.
        locationManager.setLocationEnabled(false)
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(Looper.getMainLooper()).idle()

        val blocker = shadowOf(app).nextStartedActivity
        assertEquals(BlockerActivity::class.java.name, blocker.component!!.className)
        // The default 0 makes a missing extra fail the check.
        assertEquals(2, blocker.getIntExtra("BLOCKER_BOTTOM_SHEET", 0))
    }
}
