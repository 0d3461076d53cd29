/*
 * Binds the order header and draws a small route map that cannot be scrolled or zoomed. bind
 * stores the binding and starts the map's asynchronous load. onMapReady later reads that stored
 * binding, hands the map to the map view and registers a one-shot layout listener. That listener
 * adds the start and end markers and moves the camera once the view has been measured. unbind
 * clears the stored binding and the map references, so a map that becomes ready after unbinding
 * changes nothing.
 */
package orderdetails

import android.os.RemoteException
import android.view.ViewTreeObserver
import com.google.android.gms.maps.GoogleMap
import app.binding.OrderDetailsBinding
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import kotlin.math.min
import sa.belrario.rahalapp.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.OnMapReadyCallback
import sa.belrario.rahalapp.common.views.AddressSmallMapView
import sa.belrario.rahalapp.core.epoxy.ViewBindingKotlinModel
import sa.belrario.rahalapp.core.utils.AppUtils
import sa.belrario.rahalapp.core.utils.setVisible
import sa.belrario.rahalapp.model.OrderDetailsModel

class OrderDetailsHeaderModel(
    val order: OrderDetailsModel,
    private val onBackClicked: () -> Unit
) : ViewBindingKotlinModel<OrderDetailsBinding>(R.layout.layout_order_details_header), OnMapReadyCallback {

    /**
     * This is set in bind and cleared in unbind. onMapReady uses it only while it is non-null,
     * because the map callback arrives after bind has returned.
     */
    private var binding: OrderDetailsBinding? = null

    override fun OrderDetailsBinding.bind() {
        binding = this

        tvBackToOrders.setOnClickListener { onBackClicked() }

        // The MapView lifecycle has to be forwarded before getMapAsync is called. Passing null
        // means there is no saved state to restore.
        smallMapView.binding.mapView.onCreate(null)
        smallMapView.binding.mapView.getMapAsync(this@OrderDetailsHeaderModel)

        tvOrderId.text = order.orderIdHash
        tvStatus.text = order.orderStatusDescription
        // A null order date leaves the date text null and skips formatting.
        tvDate.text = order.orderDate?.let { AppUtils.formatDate(it, dateFormat = "dd/MM/yyyy") }

        cvScheduled.setVisible(order.scheduledOrder != null)
        tvScheduledOrderDelivery.setVisible(order.scheduledOrderDeliveryOption != null)
        tvScheduledOrderDelivery.text = order.scheduledOrderDeliveryOption?.title

        cvCashOnDelivery.setVisible(order.isCashOnDelivery)

        labelBoxes.setVisible(order.hasBoxes)
        tvBoxes.setVisible(order.hasBoxes)
        tvBoxes.text = order.boxes
    }

    override fun OrderDetailsBinding.unbind() {
        smallMapView.googleMap = null
        // The map and the listener are cleared on the view before the binding is dropped.
        smallMapView.listener = null
        binding = null
    }

    override fun onMapReady(map: GoogleMap) {
        // If the item was unbound before the map loaded, binding is null and the whole setup is
        // skipped.
        binding?.smallMapView?.run {
            // set up the map
            this.googleMap = map
            setupMap()

            // markers and camera are placed once the view has its size
            viewTreeObserver.addOnGlobalLayoutListener(
                HeaderLayoutListener(
                    view = this,
                    header = this@OrderDetailsHeaderModel
                )
            )

            // The handler that runs after the map finishes loading calls repositionWatermark. A
            // RemoteException from the maps service is rethrown as the unchecked
            // RuntimeRemoteException.
            try {
                map.setOnMapLoadedCallback(
                    GoogleMap.OnMapLoadedCallback { repositionWatermark() }
                )
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }

            // This resumes the MapView so it starts rendering. onCreate in bind is the only
            // earlier lifecycle call.
            this.binding.mapView.onResume()
        }
    }

    /**
     * The class is nested, not inner, so it receives the map view and the header model explicitly
     * through its constructor.
     */
    class HeaderLayoutListener(
        private val view: AddressSmallMapView,
        private val header: OrderDetailsHeaderModel
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // The listener removes itself first. Global layout fires on every later layout pass,
            // and removing it here means the markers are added and the camera is placed only once.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)

            val startLat =  header.order.startDestinationCoordinates?.latitude
            val startLng = header.order.startDestinationCoordinates?.longitude

            val endLat = header.order.endDestinationCoordinates?.latitude
            val endLng = header.order.endDestinationCoordinates?.longitude

            // Nothing happens if unbind already cleared the map before the first layout.
            view.googleMap?.let { map ->
                val uiSettings = map.uiSettings!!
                // Scroll and zoom gestures are turned off so the map stays a fixed preview.
                uiSettings.isScrollGesturesEnabled = false
                uiSettings.isZoomGesturesEnabled = false

                var startLatLng: LatLng? = null
                if (startLat != null && startLng != null) {
                    startLatLng = LatLng(startLat, startLng)
                    val markerOptions = MarkerOptions()
                    markerOptions.position(startLatLng)
                    startLatLng.let {
                        markerOptions.icon(AppUtils.bitmapDescriptorFromDrawable(view.context, R.drawable.ic_map_marker_start_destination))
                        map.addMarker(markerOptions)
                        // When only this point exists, this zoom-6 view is the final camera
                        // position. When both points exist, later moves replace it.
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(startLatLng, 6.0f))
                    }
                }

                var endLatLng: LatLng? = null
                if (endLat != null && endLng != null) {
                    endLatLng = LatLng(endLat, endLng)
                    val markerOptions = MarkerOptions()
                    markerOptions.position(endLatLng)
                    endLatLng.let {
                        markerOptions.icon(AppUtils.bitmapDescriptorFromDrawable(view.context, R.drawable.ic_map_marker_end_destination))
                        map.addMarker(markerOptions)
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(endLatLng, 6.0f))
                    }
                }

                // When both points exist, the camera frames them together, with padding on each
                // edge. Example: on a 1080x2340 screen the shorter side is 1080, so the padding is
                // 270 pixels.
                if (startLatLng != null && endLatLng != null) {
                    val builder = LatLngBounds.Builder();
                    builder.include(startLatLng);
                    builder.include(endLatLng);
                    val bounds = builder.build();

                    // Taking the smaller screen dimension keeps the padding the same in portrait
                    // and landscape.
                    val width = min(
                        view.resources.displayMetrics.widthPixels,
                        view.resources.displayMetrics.heightPixels
                    )

                    // newLatLngBounds with padding only needs the map to be laid out already.
                    // Running inside the global layout listener meets that need.
                    map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, (width * 0.25).toInt()))
                }
            }
        }

    }
}
