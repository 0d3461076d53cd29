/*
 * Shows a small Google map card with one marker per trip stop, and the card cannot be scrolled or
 * zoomed by touch. The constructor inflates the card layout and keeps its binding. A caller then
 * assigns googleMap and calls setStopsMarkers, which turns off scroll and zoom gestures and adds
 * first, last and numbered middle markers. It also tracks the latitude and longitude extent of the
 * stops, so it can end by fitting the camera to all of them. repositionWatermark runs at
 * construction and again through setupMap, and moves the map's watermark to the top end corner.
 */
package sa.belrario.rahalapp.common.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.RemoteException
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.binding.MapCardBinding
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import kotlin.math.max
import kotlin.math.min
import sa.belrario.rahalapp.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import sa.belrario.rahalapp.core.utils.AppUtils

class AddressSmallMapView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0),
    View.OnClickListener {
    /**
     * Must be assigned by the caller before setStopsMarkers; while it is null that method does
     * nothing.
     */
    var googleMap: GoogleMap? = null
    /**
     * Assigned once in init, so the non-null assertion in the binding getter holds for any call
     * after construction.
     */
    private var _binding: MapCardBinding? = null

    val binding: MapCardBinding
        get() = _binding!!

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated without attaching, then added by hand, so the inflated root is a child of this
        // frame and is the view MapCardBinding binds to.
        inflater.inflate(R.layout.layout_address_small_mapview, this, false).let { view ->
            addView(view)
            _binding = MapCardBinding.bind(view)
        }

        repositionWatermark()
    }

    /**
     * If no child has the tag, or its params are not RelativeLayout params, nothing changes;
     * otherwise bottom, left and start alignment are cleared and top and end are set, which pins
     * the watermark to the top end corner.
     */
    fun repositionWatermark() {
        binding.mapView.findViewWithTag<View>("GoogleWatermark")?.let { view ->
            // the Google watermark is looked up by its tag inside the map view
            val params = view.layoutParams as? RelativeLayout.LayoutParams ?: return@let

            // change layout alignment
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0)
            params.addRule(RelativeLayout.ALIGN_PARENT_START, 0)
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
            params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)

            // save layout
            view.layoutParams = params
        }
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    fun setStopsMarkers(stops: List<LatLng>) {
        if (googleMap != null) {
            val settings = googleMap!!.uiSettings
            // A RemoteException from the map service is rethrown as the unchecked
            // RuntimeRemoteException.
            try {
                settings.isScrollGesturesEnabled = false
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            try {
                settings.isZoomGesturesEnabled = false
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }

            // The latitude bounds start at the infinities so the first stop sets both; the
            // longitude bounds start as NaN because they can wrap round the antimeridian, and they
            // are set explicitly from the first stop below.
            var maxLat = Double.NEGATIVE_INFINITY
            var minLat = Double.POSITIVE_INFINITY
            var minLng = Double.NaN
            var maxLng = Double.NaN
            // Index 0 always gets the first-stop icon, so a single stop shows only that icon; with
            // two or more stops the last index gets the last-stop icon and each middle stop shows
            // its index, so the second of four stops reads 1.
            stops.forEachIndexed { index, latLng ->
                if (index == 0) {
                    googleMap?.addMarker(
                        MarkerOptions().position(latLng)
                            .icon(AppUtils.bitmapDescriptorFromDrawable(context, R.drawable.ic_first_stop))
                    )
                } else if (index == stops.size - 1) {
                    googleMap?.addMarker(
                        MarkerOptions().position(latLng)
                            .icon(AppUtils.bitmapDescriptorFromDrawable(context, R.drawable.ic_last_stop))
                    )
                } else {
                    // create a numbered custom marker
                    val customMarkerView =
                        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                            R.layout.layout_custom_numbered_map_pin, null
                        )
                    customMarkerView.findViewById<TextView>(R.id.tv_pin_number).text =
                        "$index"

                    // render the marker view into a bitmap
                    val metrics = DisplayMetrics()
                    (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                        .getMetrics(metrics)
                    customMarkerView.layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    // The pin view is measured and laid out against the screen size, and the
                    // bitmap is sized from the measured width and height, so the drawn pin fills
                    // the bitmap.
                    customMarkerView.measure(metrics.widthPixels, metrics.heightPixels)
                    customMarkerView.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
                    val bitmap = Bitmap.createBitmap(
                        customMarkerView.measuredWidth,
                        customMarkerView.measuredHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    customMarkerView.draw(Canvas(bitmap))

                    // add marker
                    googleMap?.addMarker(
                        MarkerOptions().position(latLng)
                            .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                    )
                }

                // center to the current marker
                googleMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(latLng, 6f)
                )

                maxLat = max(maxLat, latLng.latitude)
                minLat = min(minLat, latLng.latitude)

                val lng = latLng.longitude
                if (minLng.isNaN()) {
                    minLng = lng
                    maxLng = lng
                } else {
                    // A longitude already inside the range changes nothing; otherwise the side
                    // that needs the smaller stretch moves. Starting from min = max = 170, a stop
                    // at -170 lies 340 degrees west of min but 20 degrees east of max, so maxLng
                    // becomes -170 and the range wraps the antimeridian.
                    if (!checkLongitudeBetween(lng, minLng, maxLng)) {
                        if (unsignedLongitudeDistance(minLng, lng) < unsignedLongitudeDistance(
                                lng,
                                maxLng
                            )
                        ) {
                            minLng = lng
                        } else {
                            maxLng = lng
                        }
                    }
                }
            }

            // work out borders
            val width = context.resources.displayMetrics.widthPixels
            val height = context.resources.displayMetrics.heightPixels
            val minDimen = if (width > height) height else width

            // Fit the camera to the bounds of all stops.
            if (stops.isNotEmpty()) {
                // With at least one stop, the first iteration has set minLng, so this check holds
                // whenever it is reached.
                check(!minLng.isNaN()) { "no included points" }
                // When minLng is greater than maxLng, the bounds span the antimeridian, which
                // LatLngBounds accepts.
                val bounds = LatLngBounds(
                    LatLng(minLat, minLng), LatLng(
                        maxLat,
                        maxLng
                    )
                )
                // On a 1080 by 1920 screen, minDimen is 1080, which gives 270 pixels.
                val padding = (minDimen * 0.25).toInt() // offset from edges of the map, 25% of the smaller screen side
                googleMap?.moveCamera(
                    CameraUpdateFactory.newLatLngBounds(bounds, padding)
                )
            }
        }
    }

    // Whether the longitude lies in the range, which may wrap around the antimeridian.
    private fun checkLongitudeBetween(lng: Double, minLng: Double, maxLng: Double): Boolean =
        if (minLng <= maxLng) minLng <= lng && lng <= maxLng else minLng <= lng || lng <= maxLng

    /**
     * Degrees travelled eastward from to until from is reached, in [0, 360) for inputs within
     * ±180; from 10 and to 20 gives 350.
     */
    private fun unsignedLongitudeDistance(from: Double, to: Double): Double =
        (from - to + 360.0) % 360.0

    /**
     * A listener a screen may keep on this card; the order header clears it when it lets the card go.
     */
    var listener: View.OnClickListener? = null

    /**
     * Called once the map is ready: the map's Google watermark is only there from then on.
     */
    fun setupMap() = repositionWatermark()

    override fun onClick(v: View?) {
    }
}
