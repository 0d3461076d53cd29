/*
 * Runs BlockerActivity directly against a started BackendServer, after signing in through the
 * repositories. Robolectric shadows turn location services on and off. The extra
 * BLOCKER_BOTTOM_SHEET = 2 opens the activity on the location sheet. Turning location back on
 * either finishes it and starts GeoLocationService, or, for driver 500000021, replaces the sheet
 * with the inactive one. The last test signs in through AppDriver instead. It replays the
 * BlockerActivity intent the app started, then reactivates the driver from the inactive sheet.
 */
package sa.belrario.rahalapp.feature.blocker

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sa.belrario.rahalapp.AppDriver
import sa.belrario.rahalapp.signInThroughTheRepos
import sa.belrario.rahalapp.waitUntil
import sa.belrario.rahalapp.service.GeoLocationService

@RunWith(RobolectricTestRunner::class)
class BlockerTest {
    /**
     * Each test gets its own server, stopped in stop().
     */
    private val server = BackendServer().start()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    @Test
    fun locationOffShowsTheLocationSheetAndTurningItOnReturns() {
        signInThroughTheRepos(server)
        // The permission is granted while location and GPS are off, so only the location switch
        // blocks.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setLocationEnabled(false)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)

        val controller = Robolectric.buildActivity(BlockerActivity::class.java,
            Intent().putExtra("BLOCKER_BOTTOM_SHEET", 2)).setup()
        // A recreated screen (a rotation) keeps one sheet.
        val activity = controller.recreate().get()
        // Idling lets the recreated activity's fragment transactions finish. single() then fails
        // on zero sheets as well as on two.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.single() is LocationPermissionBottomSheet)

        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The result of waitUntil is not used here; the next line asserts the same condition.
        waitUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // The service started when the screen leaves must be the location tracker.
        assertEquals(GeoLocationService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun locationBackOnForAnOffDutyDriverShowsTheInactiveSheet() {
        signInThroughTheRepos(server, "500000021")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        locationManager.setLocationEnabled(false)
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val activity = Robolectric.buildActivity(BlockerActivity::class.java,
            Intent().putExtra("BLOCKER_BOTTOM_SHEET", 2)).setup().get()
        locationManager.setLocationEnabled(true)
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // singleOrNull keeps polling through moments with no fragment or with several, instead of
        // throwing.
        assertTrue(waitUntil { activity.supportFragmentManager.fragments.singleOrNull() is InActiveBottomSheet })
    }

    @Test
    fun anOffDutyDriverSignsInToTheInactiveSheetAndGoesOnDuty() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        // AppDriver shares this server. The BlockerActivity that sign-in starts is only recorded
        // by Robolectric, not run.
        AppDriver(server).signIn("500000021")
        assertTrue(waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == BlockerActivity::class.java.name })
        // The recorded intent is replayed into a real activity, so its extras choose the sheet.
        val activity = Robolectric.buildActivity(BlockerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.single() as InActiveBottomSheet

        sheet.dialog!!.findViewById<android.view.View>(sa.belrario.rahalapp.R.id.btn_reactivate).performClick()
        waitUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // The server's driver with id 8 must now be marked active.
        assertTrue(server.drivers.single { it.id == 8 }.isActive)
    }
}
