package sa.belrario.rahalapp.feature.trips

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent
import backend.BackendServer
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.core.App
import sa.belrario.rahalapp.data.request.SendGeoLocationRequest
import sa.belrario.rahalapp.feature.main.MainActivity
import java.time.Duration

/** The trips tab (the bottom graph from the trips tab) against the backend stand-in, signed in with the texted code. */
@RunWith(RobolectricTestRunner::class)
class TripsTest {
    private lateinit var server: BackendServer
    private val app = RuntimeEnvironment.getApplication()
    private val component = (app as App).generatedComponent() as AppComponent
    private val locationManager = app.getSystemService(LocationManager::class.java)
    private lateinit var activity: MainActivity
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    @Before
    fun setUp() {
        server = BackendServer().start()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(locationManager).setLocationEnabled(true)
        runBlocking {
            val profileRepo = component.profileRepoProvider.get()
            profileRepo.sendOtp(MOBILE)
            val verification = profileRepo.verifyOtp(MOBILE, server.sms.last { it.first == MOBILE }.second.takeLast(6))
            component.userManagerProvider.get().prefs.putString("token", verification.token)
        }
    }

    @After
    fun tearDown() = server.stop()

    private fun openTripsTab() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.navController.graph = host.navController.navInflater.inflate(R.xml.nav_bottom)
            .apply { startDestination = R.id.tripsListingFragment }
        until { texts(R.id.tvTripDistance).isNotEmpty() && (view(R.id.btnStartTrip).isShown || view(R.id.btnTripDetails).isShown) }
    }

    @Test
    fun tripsTabShowsTheStartButtonAndTheHistory() {
        openTripsTab()
        assertTrue(view(R.id.btnStartTrip).isShown)
        assertEquals(listOf("Trip #TRP-501", "Trip #TRP-502"), texts(R.id.tvTripName).drop(1))
        assertEquals(listOf("14 km", "10 km"), texts(R.id.tvTripDistance))
    }

    @Test
    fun startTripSendsTheLastKnownLocationOrSaysItIsUnknown() {
        openTripsTab()
        tap(R.id.btnStartTrip)
        assertTrue(until { shows(app.getString(R.string.location_unknown)) })

        locate(24.7, 46.7)
        tap(R.id.btnStartTrip)
        assertTrue(until { view(R.id.btnTripDetails).isShown })
        assertEquals("Trip #TRP-503", (view(R.id.tvTripName) as TextView).text)
    }

    @Test
    fun anEndedTripShowsItsDurationDistanceAndStopsOnTheMap() {
        openTripsTab()
        (view(R.id.rvTripListings) as ViewGroup).getChildAt(0).performClick()
        assertTrue(until { markers().size == 2 && (view(R.id.tv_trip_stops) as TextView).text.isNotEmpty() })
        assertEquals(listOf("1 hours 30 minutes", "14 km", "2 stops"), listOf(R.id.tv_trip_duration, R.id.tv_trip_distance, R.id.tv_trip_stops).map { (view(it) as TextView).text.toString() })
        assertEquals(listOf(LatLng(24.7333, 46.6472), LatLng(24.744, 46.627)), markers())
    }

    @Test
    fun addStopSendsTheLocationAndShowsTheStopsAsMarkers() {
        runBlocking { component.tripsRepoProvider.get().startTrip(SendGeoLocationRequest.getRequestFormatted(24.7, 46.7)) }
        openTripsTab()
        tap(R.id.btnTripDetails)
        until { view(R.id.cv_add_stop).isShown }
        for ((latitude, longitude) in listOf(24.72 to 46.71, 24.74 to 46.69)) {
            locate(latitude, longitude)
            answerSheet(R.id.cv_add_stop, R.id.btn_add_stop)
            assertTrue(until { shows(app.getString(R.string.stop_added_successfully)) })
        }
        assertTrue(until { markers() == listOf(LatLng(24.72, 46.71), LatLng(24.74, 46.69)) })
    }

    @Test
    fun endTripSendsTheLocationAndTheTripJoinsTheHistory() {
        runBlocking { component.tripsRepoProvider.get().startTrip(SendGeoLocationRequest.getRequestFormatted(24.7, 46.7)) }
        openTripsTab()
        tap(R.id.btnTripDetails)
        until { view(R.id.cv_add_stop).isShown }
        locate(24.75, 46.7)
        answerSheet(R.id.btn_end_trip, R.id.btn_end_trip)
        assertTrue(until { shows(app.getString(R.string.Trip_ended_successfully)) })
        assertEquals("5 km", (view(R.id.tv_trip_distance) as TextView).text)

        view(R.id.cv_back).performClick()
        assertTrue(until { view(R.id.btnStartTrip).isShown && texts(R.id.tvTripDistance) == listOf("5 km", "14 km", "10 km") })
    }

    /** Opens the sheet from the trip screen and taps its confirming button. */
    private fun answerSheet(opener: Int, button: Int) {
        tap(opener, seconds = 3)
        until { host.childFragmentManager.fragments.any { it is DialogFragment } }
        host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!.findViewById<View>(button).performClick()
    }

    private fun markers(): List<LatLng> {
        var map: GoogleMap? = null
        activity.findViewById<MapView?>(R.id.mapView)?.getMapAsync { map = it }
        return map?.markers.orEmpty().map { it.position }.distinct()
    }

    /** A tap on a view with a one-second guard against double taps, once earlier messages are gone. */
    private fun tap(id: Int, seconds: Long = 1) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        view(id).performClick()
    }

    private fun locate(latitude: Double, longitude: Double) = shadowOf(locationManager).simulateLocation(
        Location(LocationManager.GPS_PROVIDER).also { it.latitude = latitude; it.longitude = longitude })

    private fun view(id: Int): View = activity.findViewById(id)

    private fun texts(id: Int, view: View = activity.window.decorView): List<String> =
        (if (view.id == id && view is TextView) listOf(view.text.toString()) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { texts(id, view.getChildAt(it)) } else emptyList())

    private fun shows(text: String) = texts(View.NO_ID).contains(text)

    /** Runs the main looper (and its clock) while the backend answers, until the condition holds (at most 10 s). */
    private fun until(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    companion object {
        const val MOBILE = "+966500000020"
    }
}
