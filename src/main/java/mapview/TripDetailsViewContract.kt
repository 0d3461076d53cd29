package mapview

import com.google.android.gms.maps.OnMapReadyCallback

/** The map's own type under the name the trip screen uses. */
typealias MapCallback = com.google.android.gms.maps.GoogleMap

/**
 * The trip screen's side of its map: told when the map is ready, and asked to let go of it.
 */
interface TripDetailsViewContract : OnMapReadyCallback {
    fun setMapCallback(callback: MapCallback)

    fun clearMapCallbacks()

    override fun onMapReady(map: MapCallback) = setMapCallback(map)
}
