package sa.belrario.rahalapp.data.response

import com.squareup.moshi.Json as a_2

data class TripStopResponse(
    @a_2(name = "latitude")
    val latitude: String,
    @a_2(name = "longitude")
    val longitude: String,
    @a_2(name = "stoppedAt")
    val stoppedAt: String?,
    @a_2(name = "detail")
    val detail: String?,
    @a_2(name = "tripId")
    val tripId: Int?,
    @a_2(name = "createdAt")
    val createdAt: String?,
    @a_2(name = "updatedAt")
    val updatedAt: String?,

    @a_2(name = "distance")
    val distance: Int?,
    @a_2(name = "duration")
    val duration: Int?,

    ) {
    /**
     * Latitude and longitude are non-null, so the no-argument form fills them with empty strings,
     * which are not parseable coordinates.
     */
    constructor() : this("", "", null, null, null, null, null, null,null)

}
