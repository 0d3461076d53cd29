/*
 * Models one order as a tree of immutable data classes that Moshi fills from a JSON payload. The
 * order holds its state, vendor, shipping type and stage, two endpoints and the actions allowed on
 * it. Data flows one way, from the parsed payload into properties that other code reads. Nullable
 * properties may be null or missing in the payload. Scheduling details reuse types nested in
 * OrderDetailsResponse.
 */
package sa.belrario.rahalapp.data.response

import com.squareup.moshi.Json

/**
 * Each Json name gives the JSON key, so a property can be renamed in Kotlin (from becomes
 * destinationFrom, isCod becomes isCashOnDelivery) while the key in the payload stays the same.
 */
data class OrderResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "prettyId") val prettyId: String,
    @Json(name = "createdAt") val createdAt: String,
    @Json(name = "updatedAt") val updatedAt: String,
    @Json(name = "state") val state: State,
    @Json(name = "vendor") val vendor: Vendor,
    @Json(name = "shippingType") val shippingType: ShippingType,
    @Json(name = "shippingStage") val shippingStage: ShippingStage,
    @field:Json(name = "from") val destinationFrom: Destination,
    @field:Json(name = "to") val destinationTo: Destination,
    @Json(name = "allowedActions") val allowedActions: List<AllowedAction>,
    @Json(name = "scheduledOrder") val scheduledOrder: OrderDetailsResponse.ScheduledOrder?,
    @Json(name = "scheduledOrderDeliveryOption") val scheduledOrderDeliveryOption: OrderDetailsResponse.ScheduledOrderDeliveryOption?,
   @field:Json(name = "isCod") val isCashOnDelivery: Boolean?,
   @Json(name = "isPaid") val isPaid: Boolean?,
   @Json(name = "boxesCount") val boxesCount: Int?,


) {
    /**
     * The code here is an Int, while ShippingType and ShippingStage carry String ids.
     */
    data class State(
        @Json(name = "code") val code: Int,
        @Json(name = "description") val description: String
    )
    /**
     * The logo is held as a plain String and is declared non-null.
     */
    data class Vendor(
        @Json(name = "id") val id: Int,
        @Json(name = "name") val name: String,
        @Json(name = "logo") val logo: String
    )
    /**
     * The id is a String, so code that compares shipping types must compare text.
     */
    data class ShippingType(
        @Json(name = "id") val id: String,
        @Json(name = "description") val description: String
    )
    data class ShippingStage(
        @Json(name = "id") val id: String,
        @Json(name = "description") val description: String
    )

    /**
     * Serves both endpoints of an order. City and coordinates are non-null here, while most
     * contact and timing fields may be null. Suitable delivery time bounds are typed Any?, so
     * Moshi keeps whatever JSON value arrives.
     */
    data class Destination(
        @Json(name = "isComplete") val isComplete: Boolean,
        @Json(name = "name") val name: String?,
        @Json(name = "address") val address: String?,
        @Json(name = "city") val city: City,
        @Json(name = "coordinates") val coordinates: Coordinates,
        @Json(name = "contactName") val contactName: String?,
        @Json(name = "contactMobile") val contactMobile: String?,
        @Json(name = "specialMark") val specialMark: String?,
        @Json(name = "businessHours") val businessHours: List<BusinessHour>?,
        @Json(name = "suitableDeliveryTime") val suitableDeliveryTime: String?,
        @Json(name = "suitableDeliveryTimeFrom") val suitableDeliveryTimeFrom: Any?,
        @Json(name = "suitableDeliveryTimeTo") val suitableDeliveryTimeTo: Any?,
        @Json(name = "title") val title: String

    ) {
        data class City(
            @Json(name = "id") val id: Int,
            @Json(name = "name") val name: String
        )

        /**
         * Typed Any?, so Moshi stores a JSON number as a Double and a JSON string as a String.
         * Callers must check the type before doing any math.
         */
        data class Coordinates(
            @Json(name = "latitude") val latitude: Any?,
            @Json(name = "longitude") val longitude: Any?
        )
        /**
         * Day and times stay as unparsed strings.
         */
        data class BusinessHour(
            @Json(name = "id") val id: Int,
            @Json(name = "day") val day: String,
            @Json(name = "timeFrom") val timeFrom: String,
            @Json(name = "timeTo") val timeTo: String
        )
    }

    /**
     * The nested State declared below shadows the outer State inside this class.
     */
    data class AllowedAction(
        @Json(name = "state") val state: State,
        @Json(name = "positiveAction") val positiveAction: Boolean,
        @Json(name = "requiredAttributes") val requiredAttributes: List<String>
    )
    {
        /**
         * Has the same fields as the outer State but is a separate type, so a value of one cannot
         * be passed where the other is expected.
         */
        data class State(
            @Json(name = "code") val code: Int,
            @Json(name = "description") val description: String
        )
    }
}
