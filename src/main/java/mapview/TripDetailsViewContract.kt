package mapview

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

/**
 * The trip screen's side of its map: told when the map is ready, and asked to let go of it.
 */
interface TripDetailsViewContract : OnMapReadyCallback {
    fun setMapCallback(map: GoogleMap)

    fun clearMapCallbacks()

    /**
     * A default forwarding, so implementers only write setMapCallback to receive the ready map.
     */
    override fun onMapReady(map: GoogleMap) = setMapCallback(map)
}
