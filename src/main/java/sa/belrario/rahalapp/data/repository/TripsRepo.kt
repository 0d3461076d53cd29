/*
 * Wraps the trip API calls so that callers get plain results instead of response envelopes. Most
 * methods unwrap the response's data field and fall back to an empty default object or list when
 * it is null. As a result, only getOngoingTrip can return null. Paged history is the exception: it
 * hands the whole envelope to TripMapper to build a PagingModel.
 */
package sa.belrario.rahalapp.data.repository

import sa.belrario.rahalapp.data.mapper.TripMapper
import sa.belrario.rahalapp.data.request.SendGeoLocationRequest
import sa.belrario.rahalapp.data.response.TripResponse
import sa.belrario.rahalapp.data.response.TripStopResponse
import sa.belrario.rahalapp.data.service.ApiServices
import sa.belrario.rahalapp.model.PagingModel

class TripsRepo(
    apiServices: ApiServices,
    private val tripMapper: TripMapper,
) :
    BaseRepo(apiServices) {

    suspend fun addTripStop(tripId: Int, request: SendGeoLocationRequest): TripStopResponse {
        val apiResponse = apiServices.addTripStop(tripId, request)
        // A null data field yields a default-constructed TripStopResponse rather than an error.
        return apiResponse.data ?: TripStopResponse()
    }


    suspend fun endTrip(tripId: Int, request: SendGeoLocationRequest): TripResponse {
        val apiResponse = apiServices.endTrip(tripId, request)
        return apiResponse.data ?: TripResponse()
    }


    suspend fun getAllTripStops(tripId: Int): List<TripStopResponse> {
        val apiResponse = apiServices.getAllTripStops(tripId)
        return apiResponse.data ?: listOf()
    }


    suspend fun getOngoingTrip(): TripResponse? {
        // The trips list requested with the flag set; its first entry is the ongoing trip
        val apiResponse = apiServices.getPreviousTrips(true)
        // Null when data is null or the list is empty, meaning no ongoing trip.
        return apiResponse.data?.firstOrNull()
    }


    suspend fun getPreviousTrips(page: Int): PagingModel<List<TripResponse>> {
        // This uses the same endpoint as getOngoingTrip, but with the flag false and a page
        // number.
        return tripMapper.mapToTripListPaging(apiServices.getPreviousTrips(false, page))
    }


    suspend fun getTripById(tripId: Int): TripResponse {
        val apiResponse = apiServices.getTripById(tripId)
        return apiResponse.data ?: TripResponse()
    }

    suspend fun startTrip(request: SendGeoLocationRequest): TripResponse {
        val apiResponse = apiServices.startTrip(request)
        return apiResponse.data ?: TripResponse()
    }

}
