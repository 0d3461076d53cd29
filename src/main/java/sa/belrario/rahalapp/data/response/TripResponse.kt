package sa.belrario.rahalapp.data.response

import com.squareup.moshi.Json as a_2

data class TripResponse(
    @a_2(name = "id")
    val id: Int?,
    @a_2(name = "isOngoing")
    val isOngoing: Boolean?,
    @a_2(name = "prettyId")
    val prettyId: String?,
    @field:a_2(name = "distance")
    val distanceInMeters: Int?,//in meters
    @field:a_2(name = "duration")
    val durationInSeconds: Int?,
    @a_2(name = "stops")
    val stops: Int?,
    @a_2(name = "createdAt")
    val createdAt: String?,
    @a_2(name = "updatedAt")
    val updatedAt: String?,
) {
    /**
     * No-argument constructor with every field null, so distanceInKiloMeters reads as zero.
     */
    constructor() : this(null, null, null, null, null, null, null, null)


    /**
     * Integer division truncates, for example 1999 meters gives 1 and 999 gives 0; a null distance
     * also gives 0.
     */
    val distanceInKiloMeters: Int
        get() = (distanceInMeters?.div(1000)) ?: 0
    /**
     * Body properties sit outside equals, hashCode and copy, so two trips with different display
     * text still compare equal.
     */
    var tripDistance: String? = null
    var tripStops: String? = null
    var tripDuration: String? = null
    var tripName: String? = null

}
