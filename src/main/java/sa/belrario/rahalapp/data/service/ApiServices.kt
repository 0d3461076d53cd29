/*
 * Declares the suspend Retrofit endpoints for orders, trips, trip stops, rejection reasons,
 * location updates and the current user. Each call returns its payload wrapped in
 * BaseNetworkModel, which Moshi decodes through the converter NetworkFactory installs. The trip
 * calls all send SendGeoLocationRequest as their body: startTrip creates a trip, while addTripStop
 * and endTrip take a trip id in the path. All paths are relative to the base URL that
 * NetworkFactory sets.
 */
package sa.belrario.rahalapp.data.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import sa.belrario.rahalapp.data.request.ChangeOrderStateRequest
import sa.belrario.rahalapp.data.request.SendGeoLocationRequest
import sa.belrario.rahalapp.data.request.UpdateUserDataRequest
import sa.belrario.rahalapp.data.response.OrderDetailsResponse
import sa.belrario.rahalapp.data.response.OrderResponse
import sa.belrario.rahalapp.data.response.RejectionReasonResponse
import sa.belrario.rahalapp.data.response.TripResponse
import sa.belrario.rahalapp.data.response.TripStopResponse
import sa.belrario.rahalapp.data.response.UserResponse
import sa.belrario.rahalapp.data.response.base.BaseNetworkModel

interface ApiServices {

    /**
     * Same path as getOrderById, but uses PATCH with the new state in the body.
     */
    @PATCH("api/v1/orders/{id}")
    suspend fun changeOrderState(
        @Path("id") id: Int,
        @Body body: ChangeOrderStateRequest
    ): BaseNetworkModel<BaseNetworkModel<Any>>

    /**
     * Ends the trip with this id by PATCH, sending a location in the same body type that startTrip
     * uses.
     */
    @PATCH("api/v1/trips/{id}")
    suspend fun endTrip(
        @Path("id") id: Int,
        @Body body: SendGeoLocationRequest
    ): BaseNetworkModel<TripResponse>

    @POST("api/v1/trips")
    suspend fun startTrip(
        @Body body: SendGeoLocationRequest
    ): BaseNetworkModel<TripResponse>

    @POST("api/v1/trips/{id}/stops")
    suspend fun addTripStop(
        @Path("id") id: Int,
        @Body body: SendGeoLocationRequest
    ): BaseNetworkModel<TripStopResponse>

    @POST("api/v1/users")
    suspend fun updateUserData(
        @Body body: UpdateUserDataRequest
    ): BaseNetworkModel<UserResponse>

    @POST("api/v1/location")
    suspend fun sendGeoLocation(
        @Body body: SendGeoLocationRequest
    ): BaseNetworkModel<BaseNetworkModel<Any>>


    @GET("api/v1/vendor-rejection-reasons")
    suspend fun getRejectionReasons(): BaseNetworkModel<List<RejectionReasonResponse>>

    /**
     * Retrofit leaves out any query parameter passed as null. It expands the state list into
     * repeated keys, so listOf(1, 3) becomes state[]=1&state[]=3.
     */
    @GET("api/v1/orders")
    suspend fun getOrders(
        @Query("page") page: Int? = null,
        @Query("from") from: String? = null,
        @Query("to") to: String? = null,
        @Query("state[]") state: List<Int>? = null,
        @Query("pretty_search") prettySearch: String? = null,
        @Query("size") size: Int? = null
    ): BaseNetworkModel<List<OrderResponse>>

    @GET("api/v1/orders/{id}")
    suspend fun getOrderById(
        @Path("id") id: String
    ): BaseNetworkModel<OrderDetailsResponse>

    @GET("api/v1/trips")
    suspend fun getPreviousTrips(
        @Query("is_ongoing") isOngoing: Boolean? = null,
        @Query("page") page: Int? = null,
        @Query("size") size: Int? = null
    ): BaseNetworkModel<List<TripResponse>>

    @GET("api/v1/trips/{id}")
    suspend fun getTripById(
        @Path("id") id: Int
    ): BaseNetworkModel<TripResponse>

    /**
     * Callers that omit size ask for 100 stops. Passing null drops the size parameter.
     */
    @GET("api/v1/trips/{id}/stops")
    suspend fun getAllTripStops(
        @Path("id") id: Int,
        @Query("size") size: Int? = 100
    ): BaseNetworkModel<List<TripStopResponse>>

    @GET("api/v1/users")
    suspend fun getUser(): BaseNetworkModel<UserResponse>

}
