package sa.belrario.rahalapp.data.response

import com.squareup.moshi.Json as a_2

/**
 * Each a_2 name gives the JSON key, so a property can be renamed in Kotlin (from becomes
 * destinationFrom, isCod becomes isCashOnDelivery) while the key in the payload stays the same.
 */
data class OrderResponse(
    @a_2(name = "id") val id: Int,
    @a_2(name = "prettyId") val prettyId: String,
    @a_2(name = "createdAt") val createdAt: String,
    @a_2(name = "updatedAt") val updatedAt: String,
    @a_2(name = "state") val state: State,
    @a_2(name = "vendor") val vendor: Vendor,
    @a_2(name = "shippingType") val shippingType: ShippingType,
    @a_2(name = "shippingStage") val shippingStage: ShippingStage,
    @field:a_2(name = "from") val destinationFrom: Destination,
    @field:a_2(name = "to") val destinationTo: Destination,
    @a_2(name = "allowedActions") val allowedActions: List<AllowedAction>,
    @a_2(name = "scheduledOrder") val scheduledOrder: OrderDetailsResponse.ScheduledOrder?,
    @a_2(name = "scheduledOrderDeliveryOption") val scheduledOrderDeliveryOption: OrderDetailsResponse.ScheduledOrderDeliveryOption?,
   @field:a_2(name = "isCod") val isCashOnDelivery: Boolean?,
   @a_2(name = "isPaid") val isPaid: Boolean?,
   @a_2(name = "boxesCount") val boxesCount: Int?,


) {
    /**
     * Only the nullable properties may be missing from the payload. The non-null ones such as
     * state, vendor and the from/to destinations must be present.
     */
    data class State(
        @a_2(name = "code") val code: Int,
        @a_2(name = "description") val description: String
    )
    data class Vendor(
        @a_2(name = "id") val id: Int,
        @a_2(name = "name") val name: String,
        @a_2(name = "logo") val logo: String
    )
    data class ShippingType(
        @a_2(name = "id") val id: String,
        @a_2(name = "description") val description: String
    )
    data class ShippingStage(
        @a_2(name = "id") val id: String,
        @a_2(name = "description") val description: String
    )

    /**
     * Coordinates and suitableDeliveryTimeFrom/To are typed Any?, so the parsed value may not be a
     * number or string; check its runtime type before use.
     */
    data class Destination(
        @a_2(name = "isComplete") val isComplete: Boolean,
        @a_2(name = "name") val name: String?,
        @a_2(name = "address") val address: String?,
        @a_2(name = "city") val city: City,
        @a_2(name = "coordinates") val coordinates: Coordinates,
        @a_2(name = "contactName") val contactName: String?,
        @a_2(name = "contactMobile") val contactMobile: String?,
        @a_2(name = "specialMark") val specialMark: String?,
        @a_2(name = "businessHours") val businessHours: List<BusinessHour>?,
        @a_2(name = "suitableDeliveryTime") val suitableDeliveryTime: String?,
        @a_2(name = "suitableDeliveryTimeFrom") val suitableDeliveryTimeFrom: Any?,
        @a_2(name = "suitableDeliveryTimeTo") val suitableDeliveryTimeTo: Any?,
        @a_2(name = "title") val title: String

    ) {
        data class City(
            @a_2(name = "id") val id: Int,
            @a_2(name = "name") val name: String
        )

        /**
         * latitude and longitude are both nullable Any?, so a location can arrive without usable
         * coordinates even when city is set.
         */
        data class Coordinates(
            @a_2(name = "latitude") val latitude: Any?,
            @a_2(name = "longitude") val longitude: Any?
        )
        data class BusinessHour(
            @a_2(name = "id") val id: Int,
            @a_2(name = "day") val day: String,
            @a_2(name = "timeFrom") val timeFrom: String,
            @a_2(name = "timeTo") val timeTo: String
        )
    }

    /**
     * This State is nested in AllowedAction and is a separate type from OrderResponse.State, even
     * though both have the same fields.
     */
    data class AllowedAction(
        @a_2(name = "state") val state: State,
        @a_2(name = "positiveAction") val positiveAction: Boolean,
        @a_2(name = "requiredAttributes") val requiredAttributes: List<String>
    )
    {
        data class State(
            @a_2(name = "code") val code: Int,
            @a_2(name = "description") val description: String
        )
    }
}
