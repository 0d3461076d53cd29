package sa.belrario.rahalapp.feature.blocker

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import app.di.AppComponent
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sa.belrario.rahalapp.core.App
import sa.belrario.rahalapp.service.GeoLocationService

@RunWith(RobolectricTestRunner::class)
class BlockerTest {
    private val server = BackendServer().start()
    private val app = RuntimeEnvironment.getApplication()
    private val component = (app as App).generatedComponent() as AppComponent

    @After
    fun stop() = server.stop()

    private fun signIn(mobile: String) = runBlocking {
        val repo = component.profileRepoProvider.get()
        repo.sendOtp(mobile)
        val session = repo.verifyOtp(mobile, server.sms.last().second.takeLast(6))
        component.prefsManagerProvider.get().putString("token", session.token)
        component.userManagerProvider.get().saveUser(session.user)
    }

    private fun runUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun locationOffShowsTheLocationSheetAndTurningItOnReturns() {
        signIn("500000020")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setLocationEnabled(false)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)

        val activity = Robolectric.buildActivity(BlockerActivity::class.java,
            Intent().putExtra("BLOCKER_BOTTOM_SHEET", 2)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.single() is LocationPermissionBottomSheet)

        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        runUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(GeoLocationService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun offDutyDriverSeesTheInactiveSheetAndGoesOnDuty() {
        signIn("500000021")
        val activity = Robolectric.buildActivity(BlockerActivity::class.java,
            Intent().putExtra("BLOCKER_BOTTOM_SHEET", 1)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.single() as InActiveBottomSheet

        sheet.dialog!!.findViewById<android.view.View>(sa.belrario.rahalapp.R.id.btn_reactivate).performClick()
        runUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertTrue(server.drivers.single { it.id == 8 }.isActive)
    }
}
