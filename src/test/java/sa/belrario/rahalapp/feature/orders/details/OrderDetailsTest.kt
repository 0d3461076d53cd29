/*
 * Signs in, waits for the list, switches to the All tab, then opens single orders and drives their
 * action buttons against the server. Views are read as text: texts() flattens visible TextViews,
 * fragments() walks every fragment manager depth first, and details picks the OrderDetailsFragment
 * that has a view. open() waits for the status text and at least one action. open() and tap() both
 * let a second or more of clock pass after each step. The last test replaces the order's actions
 * through the view model, to check button colours and which sheet opens.
 */
package sa.belrario.rahalapp.feature.orders.details

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.MapView
import orderdetails.OrderDetailsState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sa.belrario.rahalapp.AppDriver
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.data.response.OrderDetailsResponse.AllowedAction
import sa.belrario.rahalapp.feature.orders.details.actions.DialogOrderStatusChangeConfirmation
import sa.belrario.rahalapp.feature.orders.details.actions.OtpBottomSheet
import sa.belrario.rahalapp.feature.orders.details.actions.rejection.RejectionReasonBottomSheet

/** Orders opened from the list, signed in through the login screens, and moved on through each kind of action. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailsTest {
    private lateinit var app: AppDriver
    /**
     * Read through app each time, because app is only set in setUp.
     */
    private val activity get() = app.activity

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
        app = AppDriver()
        app.signIn()
        // The elvis binds before the comparison, so a missing list counts as 0 items and the wait
        // goes on.
        idleUntil { list()?.adapter?.itemCount ?: 0 > 1 }
        // The All tab; the app's click helper ignores taps in the first second of the clock.
        app.idleFor(1000)
        app.click(R.id.layout_all)
        // More than four rows means the All tab's list has replaced the shorter default one.
        idleUntil { list()!!.adapter!!.itemCount > 4 }
    }

    @After
    fun tearDown() = app.server.stop()

    private fun idleUntil(condition: () -> Boolean) = assertTrue(app.waitFor(condition))

    /**
     * A view that is not VISIBLE adds nothing, children included; INVISIBLE and GONE both count as
     * hidden.
     */
    private fun texts(view: View?): List<String> = when {
        view == null || view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Each fragment comes before its children, so sheets and details nested in hosts are found.
     */
    private fun fragments(manager: FragmentManager = activity.supportFragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Fragments without a view are ignored. The result is null when no details are shown.
     */
    private val details get() = fragments().filterIsInstance<OrderDetailsFragment>().firstOrNull { it.view != null }
    /**
     * The host holding details; the last test looks for the rejection sheet among its children.
     */
    private val host get() = details!!.parentFragment as NavHostFragment
    private fun list() = activity.findViewById<RecyclerView?>(R.id.rvEpoxyOrders)
    private fun status() = details?.view?.findViewById<TextView>(R.id.tv_status)?.text?.toString()
    private fun actions() = texts(details?.view?.findViewById(R.id.rvAllowedActions))
    /**
     * The first fragment of type T at any depth, or null.
     */
    private inline fun <reified T : DialogFragment> sheet() = fragments().filterIsInstance<T>().firstOrNull()

    /** The list's row of the order, scrolled into view. */
    private fun row(orderId: String): View = (0 until list()!!.adapter!!.itemCount).firstNotNullOf { position ->
        list()!!.scrollToPosition(position)
        // Each position is scrolled to and the looper idled so its holder binds. firstNotNullOf
        // throws if no row shows the id.
        shadowOf(Looper.getMainLooper()).idle()
        list()!!.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { texts(it).contains(orderId) }
    }

    private fun open(orderId: String, status: String) {
        row(orderId).performClick()
        // The status must match exactly and at least one action must show before the test goes on.
        idleUntil { status() == status && actions().isNotEmpty() }
        app.idleFor(1000)
    }

    private fun tapAction(text: String) {
        // Actions are matched by exact text among the bound children; first throws if none
        // matches.
        val list = details!!.requireView().findViewById<RecyclerView>(R.id.rvAllowedActions)
        (0 until list.childCount).map { list.getChildAt(it) }.first { (it as TextView).text == text }.performClick()
    }

    private fun tap(view: View) {
        view.performClick()
        // 1.1 s of clock passes after each tap.
        app.idleFor(1100)
    }

    @Test
    fun anOrderOpensWithItsProductsTotalsMapAndActions() {
        open("ORD-1004", "Arrived at customer")
        val list = details!!.requireView().findViewById<RecyclerView>(R.id.rv_order_details)
        // The people to ask for at the pickup and at the customer's.
        list.scrollToPosition(1)
        // Position 1 must show both contact names; the wait covers its binding.
        idleUntil { texts(list).containsAll(listOf("Saeed", "Khalid")) }
        list.scrollToPosition(2)
        idleUntil { texts(list).contains("Order summary") }
        val shown = texts(list)
        // Price, quantity and line total together: 54.00 SAR × 2 gives 108.00 SAR.
        assertTrue(shown.containsAll(listOf("Croissant tray", "54.00 SAR", "× 2", "Total 108.00 SAR", "Arabic coffee 500 g", "2 products", "170.2 SAR")))
        assertEquals(listOf("Delivered", "Rejected"), actions())
        list.scrollToPosition(0)
        idleUntil { texts(list).contains("ORD-1004") }
        val map = list.findViewById<MapView>(R.id.mapView)
        // Waits until the map holds two markers.
        idleUntil { map.getMapAsyncMarkers() == 2 }
    }

    /**
     * count is only set if the callback runs before getMapAsync returns. Otherwise 0 is returned
     * and idleUntil asks again.
     */
    private fun MapView.getMapAsyncMarkers(): Int {
        var count = 0
        getMapAsync { count = it.markers.size }
        return count
    }

    @Test
    fun aConfirmedActionShowsTheServersNewStateAndArrivalInstructions() {
        open("ORD-1003", "Picked up")
        // Arrived at customer opens the confirmation dialog instead of changing state at once.
        tapAction("Arrived at customer")
        idleUntil { sheet<DialogOrderStatusChangeConfirmation>()?.view != null }
        val dialog = sheet<DialogOrderStatusChangeConfirmation>()!!.requireView()
        // The tab of the app's language is chosen, with remote config's instructions.
        val instructions = dialog.findViewById<TextView>(R.id.tv_instructions)
        assertEquals("Make sure you are at the customer's address before you confirm.", instructions.text.toString())
        // The Arabic tab replaces the instruction text in the same view.
        dialog.findViewById<View>(R.id.tv_arabic).performClick()
        assertEquals("تأكد من وصولك إلى عنوان العميل قبل التأكيد.", instructions.text.toString())
        tap(dialog.findViewById(R.id.tv_confirm))
        idleUntil { status() == "Arrived at customer" && actions() == listOf("Delivered", "Rejected") }
        // The dialog is gone once the state has changed.
        assertEquals(null, sheet<DialogOrderStatusChangeConfirmation>())
        // Back on the list, which reloads for the changed order.
        tap(details!!.requireView().findViewById(R.id.tv_back_to_orders))
        idleUntil { details == null && list() != null }
        // row() scrolls the reloaded list to the order so its new status can be read.
        idleUntil { texts(row("ORD-1003")).contains("Arrived at customer") }
    }

    @Test
    fun theDeliveryCodeIsCheckedByTheServer() {
        open("ORD-1004", "Arrived at customer")
        tapAction("Delivered")
        idleUntil { sheet<OtpBottomSheet>()?.view != null }
        var otp = sheet<OtpBottomSheet>()!!.requireView()
        assertEquals("Ask the customer for the delivery code sent to them by SMS and enter it here.", texts(otp.findViewById(R.id.tv_instructions)).single())
        // A code of another length is not sent.
        otp.findViewById<TextView>(R.id.edit_text).text = "123"
        tap(otp.findViewById(R.id.btn_action))
        // The error view shows for the three-digit code.
        assertEquals(View.VISIBLE, otp.findViewById<View>(R.id.tv_error).visibility)
        // The code is the last six characters of the newest SMS that mentions ORD-1004.
        val code = app.server.sms.last { it.second.contains("ORD-1004") }.second.takeLast(6)
        // Any six digits other than the real code.
        otp.findViewById<TextView>(R.id.edit_text).text = if (code == "000000") "111111" else "000000"
        tap(otp.findViewById(R.id.btn_action))
        // The server's message shows, and the order stays where it was.
        idleUntil { app.shows("The delivery code is not correct") }
        // The sheet closes even after a wrong code, so the second attempt opens it again.
        idleUntil { sheet<OtpBottomSheet>() == null }
        assertEquals("Arrived at customer", status())

        tapAction("Delivered")
        idleUntil { sheet<OtpBottomSheet>()?.view != null }
        otp = sheet<OtpBottomSheet>()!!.requireView()
        otp.findViewById<TextView>(R.id.edit_text).text = code
        tap(otp.findViewById(R.id.btn_action))
        idleUntil { status() == "Delivered" }
        // A delivered order has no actions left.
        assertEquals(emptyList<String>(), actions())
    }

    @Test
    fun aRejectionNeedsAReasonFromTheServersList() {
        open("ORD-1002", "Ready to pick up")
        tapAction("Rejected")
        // Waits until the sheet shows six texts in all.
        idleUntil { texts(sheet<RejectionReasonBottomSheet>()?.view).size == 6 }
        val view = sheet<RejectionReasonBottomSheet>()!!.requireView()
        val reasons = view.findViewById<RecyclerView>(R.id.rv_rejection_reasons)
        val reject = view.findViewById<TextView>(R.id.btn_reject)
        assertEquals("Rejected", reject.text.toString())
        // Reject is disabled while no reason is chosen.
        assertFalse(reject.isEnabled)
        tap(reasons.getChildAt(0))
        assertTrue(reject.isEnabled)
        // Tapping the chosen reason again takes it back.
        tap(reasons.getChildAt(0))
        assertFalse(reject.isEnabled)
        tap(reasons.getChildAt(2))
        // Choosing the third reason enables Reject again.
        idleUntil { reject.isEnabled }
        tap(reject)
        idleUntil { status() == "Rejected" }
        assertEquals(emptyList<String>(), actions())
    }

    @Test
    fun actionsShowInTheirColoursAndARejectionReasonComesBeforeADeliveryCode() {
        open("ORD-1001", "Ready to pick up")
        // The loaded order's actions are replaced and posted back as a new Loaded state.
        val order = (details!!.vm.viewState.value as OrderDetailsState.Loaded).order
        // Builds an action with the given code, the label Action plus the code, the positive flag,
        // and the needs list state plus the given needs.
        fun action(code: Int, positive: Boolean, vararg needs: String) =
            AllowedAction(AllowedAction.State(code, "Action $code"), positive, listOf("state", *needs), null)
        order.allowedActions = mutableListOf(action(1, true), action(2, false, "otp", "rejectionReasonId"), action(3, false, "otp"))
        details!!.vm.postState(OrderDetailsState.Loaded(order))
        idleUntil { actions() == listOf("Action 1", "Action 2", "Action 3") }
        // Each button is drawn into its own bitmap and sampled at one twentieth of its width and
        // half its height, so the background colour is read rather than the label.
        val list = details!!.requireView().findViewById<RecyclerView>(R.id.rvAllowedActions)
        // Positive green; negative red, white after another negative.
        val colours = (0 until list.childCount).map { list.getChildAt(it) }.map { button ->
            Bitmap.createBitmap(button.width, button.height, Bitmap.Config.ARGB_8888).also { button.draw(Canvas(it)) }
                .getPixel(button.width / 20, button.height / 2)
        }
        assertEquals(listOf(R.color.bg_positive_action, R.color.bg_negative_action, R.color.white).map { activity.getColor(it) }, colours)
        // An action asking for both opens the rejection reasons.
        tapAction("Action 2")
        // The rejection sheet is looked for among the children of the host that holds details.
        idleUntil { host.childFragmentManager.fragments.any { it is RejectionReasonBottomSheet } }
    }
}
