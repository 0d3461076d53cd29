/*
 * Robolectric tests drive the real app through AppDriver: each test signs in, opens the trips tab
 * from the bottom navigation, and checks the trips screens against what app.server records and
 * answers. The init block runs before the app property is built, so fine location is granted and
 * switched on before AppDriver starts. Some tests seed trips through the trips repository taken
 * from the app's component, and locate feeds the GPS fixes that starting, stopping and ending a
 * trip read. Helpers wait with until, which keeps the main looper running, and read the screen by
 * walking the view tree.
 */
package sa.belrario.rahalapp.feature.trips

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import epoxymodels.TripItemModel
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sa.belrario.rahalapp.AppDriver
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.core.App
import sa.belrario.rahalapp.data.request.SendGeoLocationRequest
import sa.belrario.rahalapp.waitUntil
import java.time.Duration

/** The trips tab from home, signed in with the texted code, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TripsTest {
    /**
     * The app under test: openTripsTab casts it to App, so the test application must be one.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val locationManager = context.getSystemService(LocationManager::class.java)

    init {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(locationManager).setLocationEnabled(true)
    }

    private val app = AppDriver()
    /**
     * A getter, so after controller.recreate() each read gets the new activity, not the destroyed
     * one.
     */
    private val activity get() = app.activity

    /**
     * Each test gets its own server, and this stops it so the next test starts clean.
     */
    @After
    fun tearDown() = app.server.stop()

    /** Signs in with the texted code, then (with [endedTrips] more in the history and a trip started from [start], if given) opens the trips tab. */
    private fun openTripsTab(start: SendGeoLocationRequest? = null, endedTrips: Int = 0) {
        app.signIn()
        assertTrue(until { activity.findViewById<View?>(R.id.bottom_nav_view) != null })
        // The repository comes from the app's own component, so seeded trips go through the same
        // server the screens read.
        val component = (context as App).generatedComponent() as AppComponent
        val trips = component.tripsRepoProvider.get()
        val here = SendGeoLocationRequest.getRequestFormatted(24.7, 46.7)
        // Each ended trip starts and ends at the same point; the !! fails the setup if the server
        // returns a trip without an id.
        runBlocking { repeat(endedTrips) { trips.endTrip(trips.startTrip(here).id!!, here) } }
        start?.let { runBlocking { trips.startTrip(it) } }
        app.view<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.tripsListingFragment
        // This wait is not asserted: on a timeout the setup goes on, and the test's own assertions
        // fail instead.
        until { texts(R.id.tvTripDistance).isNotEmpty() && (app.view<View>(R.id.btnStartTrip).isShown || app.view<View>(R.id.btnTripDetails).isShown) }
    }

    @Test
    fun tripsTabShowsTheStartButtonAndTheHistory() {
        openTripsTab()
        assertTrue(app.view<View>(R.id.btnStartTrip).isShown)
        // The first name found is left out of the check; the rest are the two history trips in
        // view order.
        assertEquals(listOf("Trip #TRP-501", "Trip #TRP-502"), texts(R.id.tvTripName).drop(1))
        assertEquals(listOf("14 km", "10 km"), texts(R.id.tvTripDistance))
    }

    @Test
    fun theNextPageOfTheHistoryIsAskedForOnceThoughTheListReachesItsEndTwice() {
        openTripsTab(endedTrips = 9)
        val list = app.view<RecyclerView>(R.id.rvTripListings)
        val rows = list.adapter as EpoxyControllerAdapter
        // A page of 10 and the loading row; the 11th trip is on the next page.
        assertTrue(until { rows.itemCount == 11 })
        // Scrolls to the end, back a little, then to the end again, so the list reaches its last
        // row twice.
        list.scrollBy(0, 100_000)
        list.scrollBy(0, -10)
        list.scrollBy(0, 100_000)
        // The last row turns into a trip once page 2 has replaced the loading row.
        assertTrue(until { rows.getModelAtPosition(rows.itemCount - 1) is TripItemModel })
        // Real time and looper time both pass, so a second page-2 request would have time to
        // arrive and show.
        Thread.sleep(500)
        app.idleFor(500)
        assertEquals(11, rows.itemCount)
        // Counts the server's recorded calls, so exactly one request for page 2 is allowed.
        assertEquals(1, app.server.calls.count { it.startsWith("GET /api/v1/trips?") && "page=2" in it })
    }

    @Test
    fun aHistoryThatFailsToLoadShowsTheErrorRow() {
        app.signIn()
        // Stopped after sign-in, so only the history request fails.
        app.server.stop()
        app.view<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.tripsListingFragment
        // The retry button may not exist yet, so a missing view counts as not shown.
        assertTrue(until { activity.findViewById<View?>(R.id.btn_retry)?.isShown == true })
    }

    @Test
    fun startTripSendsTheLastKnownLocationAndStartsNothingWithoutOne() {
        openTripsTab()
        // No fix has been simulated yet, so this tap starts nothing and the start button stays.
        tap(R.id.btnStartTrip)
        app.idleFor(1000)
        assertTrue(app.view<View>(R.id.btnStartTrip).isShown)

        // The server had no new trip: the next one is the first after the seed's.
        locate(24.7, 46.7)
        tap(R.id.btnStartTrip)
        assertTrue(until { app.view<View>(R.id.btnTripDetails).isShown })
        assertEquals("Trip #TRP-503", app.view<TextView>(R.id.tvTripName).text)
    }

    @Test
    fun anEndedTripShowsItsDurationDistanceAndStopsOnTheMap() {
        openTripsTab()
        // The first row of the history list, whose details should show two stops.
        app.view<ViewGroup>(R.id.rvTripListings).getChildAt(0).performClick()
        // Waits for both distinct marker positions and the stop text before it reads the labels.
        assertTrue(until { markers().size == 2 && app.view<TextView>(R.id.tv_trip_stops).text.isNotEmpty() })
        assertEquals(listOf("1 hours 30 minutes", "14 km", "2 stops"), listOf(R.id.tv_trip_duration, R.id.tv_trip_distance, R.id.tv_trip_stops).map { app.view<TextView>(it).text.toString() })
        assertEquals(listOf(LatLng(24.7333, 46.6472), LatLng(24.744, 46.627)), markers())
    }

    @Test
    fun addStopSendsTheLocationAndShowsTheStopsAsMarkers() {
        openTripsTab(start = SendGeoLocationRequest.getRequestFormatted(24.7, 46.7))
        tap(R.id.btnTripDetails)
        until { app.view<View>(R.id.cv_add_stop).isShown }
        // Each stop gets its own fix first, then the add-stop sheet is opened and confirmed, and
        // the success message is awaited.
        for ((latitude, longitude) in listOf(24.72 to 46.71, 24.74 to 46.69)) {
            locate(latitude, longitude)
            answerSheet(R.id.cv_add_stop, R.id.btn_add_stop)
            assertTrue(until { app.shows(context.getString(R.string.stop_added_successfully)) })
        }
        assertTrue(until { markers() == listOf(LatLng(24.72, 46.71), LatLng(24.74, 46.69)) })

        // A recreated screen (a rotation) adds no stop again.
        app.controller.recreate()
        // The recreated activity may not have the view yet, so findViewById is used and null
        // counts as not shown.
        assertTrue(until { activity.findViewById<View?>(R.id.cv_add_stop)?.isShown == true })
        app.idleFor(1000)
        // Still exactly the two stop POSTs sent before the recreate.
        assertEquals(2, app.server.calls.count { it.startsWith("POST ") && it.endsWith("/stops") })
    }

    @Test
    fun endTripSendsTheLocationAndTheTripJoinsTheHistory() {
        openTripsTab(start = SendGeoLocationRequest.getRequestFormatted(24.7, 46.7))
        tap(R.id.btnTripDetails)
        until { app.view<View>(R.id.cv_add_stop).isShown }
        locate(24.75, 46.7)
        // The end-trip button opens the sheet, and the sheet's button with the same id confirms
        // it.
        answerSheet(R.id.btn_end_trip, R.id.btn_end_trip)
        assertTrue(until { app.shows(context.getString(R.string.Trip_ended_successfully)) })
        // The trip started at 24.7, 46.7 and ended at 24.75, 46.7.
        assertEquals("5 km", app.view<TextView>(R.id.tv_trip_distance).text)

        app.view<View>(R.id.cv_back).performClick()
        // The ended trip heads the history, ahead of the two seeded trips.
        assertTrue(until { app.view<View>(R.id.btnStartTrip).isShown && texts(R.id.tvTripDistance) == listOf("5 km", "14 km", "10 km") })
    }

    /** Opens the sheet from the trip screen and taps its confirming button. */
    private fun answerSheet(opener: Int, button: Int) {
        // Idles three seconds before the tap, not the default one.
        tap(opener, seconds = 3)
        until { sheet(activity.supportFragmentManager) != null }
        // The !! expects the found sheet to have a dialog holding the button.
        sheet(activity.supportFragmentManager)!!.dialog!!.findViewById<View>(button).performClick()
    }

    /**
     * Depth first: a fragment that is a DialogFragment wins, else its child fragments are
     * searched; null when no manager holds one.
     */
    private fun sheet(fragments: FragmentManager): DialogFragment? = fragments.fragments.firstNotNullOfOrNull {
        it as? DialogFragment ?: sheet(it.childFragmentManager)
    }

    private fun markers(): List<LatLng> {
        var map: GoogleMap? = null
        // map is read only if getMapAsync calls back before it returns; otherwise the list is
        // empty, and callers wrapped in until try again.
        activity.findViewById<MapView?>(R.id.mapView)?.getMapAsync { map = it }
        // distinct drops repeated positions, so two markers at one spot count once.
        return map?.markers.orEmpty().map { it.position }.distinct()
    }

    /** A tap on a view with a one-second guard against double taps, once earlier messages are gone. */
    private fun tap(id: Int, seconds: Long = 1) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        app.view<View>(id).performClick()
    }

    private fun locate(latitude: Double, longitude: Double) = shadowOf(locationManager).simulateLocation(
        Location(LocationManager.GPS_PROVIDER).also { it.latitude = latitude; it.longitude = longitude })

    /**
     * The view itself comes before its children, in child order, so an outer label comes before
     * the labels inside it.
     */
    private fun texts(id: Int, view: View = activity.window.decorView): List<String> =
        (if (view.id == id && view is TextView) listOf(view.text.toString()) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { texts(id, view.getChildAt(it)) } else emptyList())

    /** Runs the main looper (and its clock) while the backend answers, until the condition holds (at most 30 s). */
    private fun until(condition: () -> Boolean) = waitUntil(Duration.ofMillis(100), condition)
}
