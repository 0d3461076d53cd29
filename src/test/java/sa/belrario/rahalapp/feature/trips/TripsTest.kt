package sa.belrario.rahalapp.feature.trips

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import app.di.AppComponent
import backend.BackendServer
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
import sa.belrario.rahalapp.feature.main.MainActivity
import sa.belrario.rahalapp.feature.trips.listing.TripsListingFragment
import java.time.Duration

/** The trips tab against the backend stand-in, signed in with the texted code. */
@RunWith(RobolectricTestRunner::class)
class TripsTest {
    private lateinit var server: BackendServer
    private val app = RuntimeEnvironment.getApplication()
    private val locationManager = app.getSystemService(LocationManager::class.java)
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        server = BackendServer().start()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(locationManager).setLocationEnabled(true)
        val component = (app as App).generatedComponent() as AppComponent
        runBlocking {
            val profileRepo = component.profileRepoProvider.get()
            profileRepo.sendOtp(MOBILE)
            val verification = profileRepo.verifyOtp(MOBILE, server.sms.last { it.first == MOBILE }.second.takeLast(6))
            component.userManagerProvider.get().prefs.putString("token", verification.token)
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        nav.graph = nav.createGraph(R.id.nav_main, 1) { fragment<TripsListingFragment>(1) }
        idle()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun tripsTabShowsTheStartButtonAndTheHistory() {
        assertTrue(activity.findViewById<View>(R.id.btnStartTrip).isShown)
        assertEquals(listOf("Trip #TRP-501", "Trip #TRP-502"), texts(R.id.tvTripName).drop(1))
        assertEquals(listOf("14 km", "10 km"), texts(R.id.tvTripDistance))
    }

    @Test
    fun startTripSendsTheLastKnownLocationOrSaysItIsUnknown() {
        activity.findViewById<View>(R.id.btnStartTrip).performClick()
        idle()
        assertTrue(shownText(app.getString(R.string.location_unknown)))

        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 24.7; longitude = 46.7 })
        activity.findViewById<View>(R.id.btnStartTrip).performClick()
        idle()
        assertTrue(activity.findViewById<View>(R.id.btnTripDetails).isShown)
        assertEquals("Trip #TRP-503", activity.findViewById<TextView>(R.id.tvTripName).text)
    }

    private fun texts(id: Int): List<String> = mutableListOf<String>().also { found ->
        fun walk(view: View) {
            if (view.id == id && view is TextView) found += view.text.toString()
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(activity.window.decorView)
    }

    private fun shownText(text: String): Boolean {
        fun walk(view: View): Boolean = (view is TextView && view.text.toString() == text) ||
            (view is android.view.ViewGroup && (0 until view.childCount).any { walk(view.getChildAt(it)) })
        return walk(activity.window.decorView)
    }

    private fun idle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    companion object {
        const val MOBILE = "+966500000020"
    }
}
