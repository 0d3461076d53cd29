/*
 * Signs in through AppDriver with location permission granted. It reads the orders RecyclerView
 * back as text to check tabs, paging, the filter sheet, search, scanning and order_id intents
 * against the server's orders. start() must run first in every test because it creates app, which
 * tearDown and all helpers read. Taps are followed by settle(), which alternates real sleeps with
 * looper idling so server replies can land. sheet() walks fragments to reach dialog content, and
 * shownOrders() scrolls row by row so that recycled rows are all read.
 */
package sa.belrario.rahalapp.feature.orders

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.client.android.Intents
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
import sa.belrario.rahalapp.common.views.ScannerActivity
import sa.belrario.rahalapp.service.GeoLocationService

/** The orders list of driver 7, signed in through the login screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class OrderListTest {
    /**
     * Set by start(), which each test calls before anything touches app.
     */
    private lateinit var app: AppDriver

    private val context = RuntimeEnvironment.getApplication()
    /**
     * start() uses this shadowed manager to set location on or off before signing in.
     */
    private val location = shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    /** Signs in through the login screens, with the location permission granted, and waits for the list. */
    private fun start(locationOn: Boolean = true) {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        location.setLocationEnabled(locationOn)
        app = AppDriver()
        app.signIn()
        // Waits for at least one row with text, which may be the empty view's text.
        assertTrue(app.waitFor { orders()?.let { shownOrders(it).isNotEmpty() } == true })
    }

    @After
    fun tearDown() = app.server.stop()

    private fun orders(): RecyclerView? = app.activity.findViewById(R.id.rvEpoxyOrders)

    /** Taps the view, then lets the server answer and the list settle. */
    private fun tap(view: View) {
        view.performClick()
        settle()
    }

    /**
     * 20 rounds of 20 ms real sleep and 50 ms of looper time, about 0.4 s real and 1 s of clock.
     */
    private fun settle() = repeat(20) {
        Thread.sleep(20)
        app.idleFor(50)
    }

    /**
     * Depth first through child managers. Returns the first DialogFragment's window decor view, or
     * null when none is open.
     */
    private fun sheet(manager: FragmentManager = app.activity.supportFragmentManager): View? = manager.fragments.firstNotNullOfOrNull {
        if (it is DialogFragment) it.dialog?.window?.decorView else sheet(it.childFragmentManager)
    }

    /**
     * The row at that position must already be bound, or the !! throws.
     */
    private fun chooseInSheet(list: Int, position: Int) =
        tap(sheet()!!.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView)

    /** The order ids the list holds, scrolled through from top to bottom; the empty view's text when it is empty. */
    private fun shownOrders(list: RecyclerView): List<String> {
        // A LinkedHashSet keeps the top-to-bottom order and drops a row read twice.
        val shown = LinkedHashSet<String>()
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            // Rows that are not bound after scrolling are skipped. Rows with neither text view,
            // such as a loading row, add nothing.
            val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            (row.findViewById<TextView>(R.id.tv_order_id) ?: row.findViewById(R.id.text))?.let { shown += it.text.toString() }
        }
        return shown.toList()
    }

    @Test
    fun listShowsTheServersOrdersPerTabAndLoadsTheNextPageOnScroll() {
        start()
        // The default tab and the ready-for-delivery tab each show two orders.
        assertEquals(listOf("ORD-1001", "ORD-1002"), shownOrders(orders()!!))
        tap(app.view(R.id.layout_ready_for_delivery))
        assertEquals(listOf("ORD-1003", "ORD-1004"), shownOrders(orders()!!))

        tap(app.view(R.id.layout_all))
        // 13 orders: a page of 10 and the loading row, the other 3 once the list is scrolled to its end
        assertEquals(11, orders()!!.adapter!!.itemCount)
        // Scrolling far past the end loads the next page.
        orders()!!.scrollBy(0, 100_000)
        settle()
        // ORD-1008 is not among the 13: the list holds 1001 to 1007 and 1009 to 1014.
        assertEquals((1001..1007).map { "ORD-$it" } + (1009..1014).map { "ORD-$it" }, shownOrders(orders()!!))
    }

    @Test
    fun filterSheetNarrowsTheAllTabToTheChosenStateAndDates() {
        start()
        tap(app.view(R.id.layout_all))
        tap(app.view(R.id.tv_filter))
        // The second status in the sheet narrows All to six orders.
        chooseInSheet(R.id.rv_order_status, 1)
        tap(sheet()!!.findViewById(R.id.btn_filter))
        assertEquals(listOf(1005, 1007, 1009, 1010, 1012, 1013).map { "ORD-$it" }, shownOrders(orders()!!))

        // Delivered and made today: none (the seed's delivered orders are older), so the empty view shows
        tap(app.view(R.id.tv_filter))
        // The first date choice is added while the status choice stays.
        chooseInSheet(R.id.rv_order_date, 0)
        tap(sheet()!!.findViewById(R.id.btn_filter))
        assertEquals(listOf(app.activity.getString(R.string.no_orders)), shownOrders(orders()!!))

        // Back from an order of another tab, the list shows that tab still.
        tap(app.view(R.id.layout_ready_for_pickup))
        // The first ready-for-pickup row, ORD-1001, opens its details in the inner NavController.
        tap(orders()!!.findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue(opensDetailsOf("ORD-1001"))
        bottomNav.navigateUp()
        settle()
        assertEquals(listOf("ORD-1001", "ORD-1002"), shownOrders(orders()!!))
    }

    @Test
    fun searchShowsWhatTheServerFindsForTheText() {
        start()
        tap(app.view(R.id.ivSearch))
        val search = app.view<EditText>(R.id.et_search)
        // The IME search action searches at once, without waiting for a typing pause.
        search.setText("1003")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()
        assertEquals(listOf("ORD-1003"), shownOrders(app.view(R.id.rv_search)))

        // Typing searches once the typing pauses, once however often the screen was paused (the
        // first return after signing in shows the language chosen there anew).
        repeat(4) {
            // Four pause and resume rounds. The call count at the end shows they do not multiply
            // the searches that typing starts.
            app.controller.pause().resume()
            settle()
        }
        app.view<EditText>(R.id.et_search).setText("1004")
        // Real time passes so the typing pause can elapse before the search runs.
        Thread.sleep(2500)
        settle()
        assertEquals(listOf("ORD-1004"), shownOrders(app.view(R.id.rv_search)))
        // Exactly one server call carried the new text.
        assertEquals(1, app.server.calls.count { "pretty_search=1004" in it })
    }

    @Test
    fun withLocationOffTheListAsksToTurnItOnThenStartsTracking() {
        start(locationOn = false)
        val activity = shadowOf(app.activity)
        // Drains started activities until the location settings request; the activities before it
        // are skipped.
        val resolution = generateSequence { activity.nextStartedActivityForResult }
            .first { it.intent.action == Settings.ACTION_LOCATION_SOURCE_SETTINGS }
        location.setLocationEnabled(true)
        // Clears earlier services, so the next one seen must come from the OK result.
        shadowOf(context).clearStartedServices()
        activity.receiveResult(resolution.intent, Activity.RESULT_OK, null)
        settle()
        assertEquals(GeoLocationService::class.java.name, shadowOf(context).nextStartedService.component?.className)
    }

    /**
     * The NavController of the inner host holding both the list and the details, looked up again
     * on each use.
     */
    private val bottomNav get() = Navigation.findNavController(app.view(R.id.nav_host_bottom_fragment))

    /**
     * True once details is the destination and the order id is on screen.
     */
    private fun opensDetailsOf(orderId: String) = app.waitFor {
        bottomNav.currentDestination?.id == R.id.orderDetailsFragment && app.shows(orderId)
    }

    @Test
    fun aScannedOrderIdOpensThatOrder() {
        start()
        tap(app.view(R.id.ivScan))
        val activity = shadowOf(app.activity)
        val scan = generateSequence { activity.nextStartedActivityForResult }
            .first { it.intent.component?.className == ScannerActivity::class.java.name }
        activity.receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, "ORD-1003"))
        assertTrue(opensDetailsOf("ORD-1003"))
    }

    @Test
    fun anOrderIdIntentOpensThatOrderOnce() {
        start()
        // A new intent with order_id reaches the running activity. After going up, the list stays
        // and the details do not open again.
        app.controller.newIntent(Intent().putExtra("order_id", "ORD-1004"))
        assertTrue(opensDetailsOf("ORD-1004"))
        bottomNav.navigateUp()
        settle()
        assertEquals(R.id.orderListFragment, bottomNav.currentDestination?.id)
    }
}
