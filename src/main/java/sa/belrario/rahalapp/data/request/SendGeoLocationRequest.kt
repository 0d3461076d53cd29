/*
 * Holds latitude and longitude as strings; the companion factory formats doubles into them.
 */
package sa.belrario.rahalapp.data.request

import com.squareup.moshi.Json
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

data class SendGeoLocationRequest(@field:Json(name = "latitude") val latitude: String?,
                                  @field:Json(name = "longitude") val longitude: String?) {
    companion object {
        // Truncates both coordinates to at most seven decimal places; a missing one stays null.
        fun getRequestFormatted(latitude: Double?, longitude: Double?): SendGeoLocationRequest {
            // English symbols force a dot separator on any device locale; with no required integer
            // digit, 0.5 formats as .5.
            val formatter = DecimalFormat("#.#######", DecimalFormatSymbols(Locale.ENGLISH))
            // FLOOR rounds toward negative infinity, so -46.12345678 becomes -46.1234568.
            formatter.roundingMode = RoundingMode.FLOOR
            val formattedLat = latitude?.let(formatter::format)
            val formattedLng = longitude?.let(formatter::format)
            return SendGeoLocationRequest(formattedLat, formattedLng)
        }
    }

}
