/*
 * Moshi-mapped trip summary with raw nullable metrics, plus display strings declared in the body
 * that equals and copy ignore.
 */
package sa.belrario.rahalapp.data.response

import com.squareup.moshi.Json

data class TripResponse(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "isOngoing")
    val isOngoing: Boolean?,
    @Json(name = "prettyId")
    val prettyId: String?,
    @field:Json(name = "distance")
    val distanceInMeters: Int?,//in meters
    @field:Json(name = "duration")
    val durationInSeconds: Int?,
    @Json(name = "stops")
    val stops: Int?,
    @Json(name = "createdAt")
    val createdAt: String?,
    @Json(name = "updatedAt")
    val updatedAt: String?,
) {
    /**
     * No-arg constructor sets every one of the eight fields to null.
     */
    constructor() : this(null, null, null, null, null, null, null, null)


    /**
     * Integer division truncates, so 2500 meters gives 2 and 999 gives 0, while a null distance
     * also gives 0.
     */
    val distanceInKiloMeters: Int
        get() = (distanceInMeters?.div(1000)) ?: 0
    var tripDistance: String? = null
    var tripStops: String? = null
    var tripDuration: String? = null
    var tripName: String? = null

}
