/*
 * Moshi-mapped trip stop whose coordinates are required strings, while timing, distance and trip
 * fields are nullable.
 */
package sa.belrario.rahalapp.data.response

import com.squareup.moshi.Json

data class TripStopResponse(
    @Json(name = "latitude")
    val latitude: String,
    @Json(name = "longitude")
    val longitude: String,
    @Json(name = "stoppedAt")
    val stoppedAt: String?,
    @Json(name = "detail")
    val detail: String?,
    @Json(name = "tripId")
    val tripId: Int?,
    @Json(name = "createdAt")
    val createdAt: String?,
    @Json(name = "updatedAt")
    val updatedAt: String?,

    @Json(name = "distance")
    val distance: Int?,
    @Json(name = "duration")
    val duration: Int?,

    ) {
    /**
     * No-arg constructor uses empty strings for the two non-null coordinates and null for the
     * other seven fields.
     */
    constructor() : this("", "", null, null, null, null, null, null,null)

}
