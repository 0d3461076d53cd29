/*
 * Models one order's details as received in JSON. Moshi builds the whole tree of immutable data
 * classes in one pass, from the top-level object down through the nested vendor, customer,
 * product, route and action objects. Each @Json name ties a property to its JSON key, so a
 * property can be renamed freely, but changing a key string breaks that mapping. The classes hold
 * no logic and share no state, and the nullable properties are the ones the payload may leave out
 * or send as null.
 */
package sa.belrario.rahalapp.data.response

import com.squareup.moshi.Json

/**
 * Totals arrive as doubles, but minAmount is text and remainingAmount a float, so comparing them
 * needs a conversion first. The keys "from", "to" and "isCod" map to differently named properties,
 * so the Kotlin names are not the wire names. The last six properties are nullable, so an order
 * without scheduling, payment or box data can hold null for them.
 */
data class OrderDetailsResponse(
    @Json(name = "id")
    val id: Int,
    @Json(name = "prettyId")
    val prettyId: String,
    @Json(name = "createdAt")
    val createdAt: String,
    @Json(name = "updatedAt")
    val updatedAt: String,
    @Json(name ="subtotal")
    val subtotal: Double,
    @Json(name = "discount")
    val discount: Double,
    @Json(name = "vat")
    val vat: Double,
    @Json(name = "total")
    val total: Double,
    @Json(name = "state")
    val state: State,
    @Json(name = "minAmount")
    val minAmount: String,
    @Json(name = "remainingAmount")
    val remainingAmount: Float,
    @Json(name = "vendor")
    val vendor: Vendor,
    @Json(name = "customer")
    val customer: Customer,
    @Json(name = "products") val products: List<Product>,
    @Json(name = "shippingType")
    val shippingType: ShippingType,
    @Json(name = "shippingStage")
    val shippingStage: ShippingStage,
    @field:Json(name = "from")
    val destinationFrom: Destination,
    @field:Json(name = "to")
    val destinationTo: Destination,
    @Json(name = "allowedActions") val allowedActions: List<AllowedAction>,
    @Json(name = "scheduledOrder") val scheduledOrder: ScheduledOrder?,
    @Json(name = "scheduledOrderDeliveryOption") val scheduledOrderDeliveryOption: ScheduledOrderDeliveryOption?,
    @field:Json(name = "isCod") val isCashOnDelivery: Boolean?,
    @Json(name = "isPaid") val isPaid: Boolean?,
    @Json(name = "payableAmount") val payableAmount: Double?,
    @Json(name = "boxesCount") val boxesCount : Int?

) {
    // Gives the order's current state as a numeric code plus readable text. It is a separate type
    // from AllowedAction.State despite identical fields, so a value of one cannot be passed where
    // the other is expected.
    data class State(
        @Json(name = "code")
        val code: Int,
        @Json(name = "description")
        val description: String
    )

    // The four Any? fields have no fixed type, so Moshi fills them with whatever JSON value
    // arrives (a string, number, map, list or null). Callers must check the runtime type before
    // using them.
    data class Vendor(
        @Json(name = "id")
        val id: Int,
        @Json(name = "companyName")
        val companyName: String,
        @Json(name = "email")
        val email: Any?,
        @Json(name = "mobile")
        val mobile: Any?,
        @Json(name = "legalCompanyName")
        val legalCompanyName: Any?,
        @Json(name = "description")
        val description: Any?,
        @Json(name = "shippingType")
        val shippingType: String,
        @Json(name = "logo")
        val logo: String
    )

    // Every customer field is non-null, unlike the vendor's contact fields.
    data class Customer(
        @Json(name = "id")
        val id: Int,
        @Json(name = "storeName")
        val storeName: String,
        @Json(name = "firstName")
        val firstName: String,
        @Json(name = "lastName")
        val lastName: String,
        @Json(name = "email")
        val email: String,
        @Json(name = "mobile")
        val mobile: String
    )

    // Every field except id is nullable. Prices and total are text, so a value such as "10.50"
    // must be parsed before it can be multiplied by quantity or summed.
    data class Product(
        @Json(name = "id")
        val id: Int,
        @Json(name = "name")
        val name: String?,
        @Json(name = "image")
        val image: String?,
        @Json(name = "priceAfterDiscount")
        val priceAfterDiscount: String?,
        @Json(name = "priceBeforeDiscount")
        val priceBeforeDiscount: String?,
        @Json(name = "quantity")
        val quantity: Int?,
        @Json(name = "total")
        val total: String?
    )

    // The id is text here, while City and State use Int codes.
    data class ShippingType(
        @Json(name = "id")
        val id: String,
        @Json(name = "description")
        val description: String
    )

    // Like ShippingType, this pairs a text id with a description.
    data class ShippingStage(
        @Json(name = "id")
        val id: String,
        @Json(name = "description")
        val description: String
    )

    // Serves as both the pickup point (key "from") and the drop-off point (key "to").
    // suitableDeliveryTime is text, but its From/To bounds are Any? and hold whatever JSON type is
    // sent.
    data class Destination(
        @Json(name = "isComplete")
        val isComplete: Boolean,
        @Json(name = "coordinates")
        val coordinates: Coordinates,
        @Json(name = "address")
        val address: String,
        @Json(name = "name")
        val name: String,
        @Json(name = "city")
        val city: City,
        @Json(name = "contactName")
        val contactName: String?,
        @Json(name = "contactMobile")
        val contactMobile: String?,
        @Json(name = "specialMark")
        val specialMark: String?,
        @Json(name = "businessHours")
        val businessHours: Any?,
        @Json(name = "suitableDeliveryTime")
        val suitableDeliveryTime: String?,
        @Json(name = "suitableDeliveryTimeFrom")
        val suitableDeliveryTimeFrom: Any?,
        @Json(name = "suitableDeliveryTimeTo")
        val suitableDeliveryTimeTo: Any?,
        @Json(name = "notes")
        val notes: String?
    ) {
        // Both values are nullable, so a destination can carry a Coordinates object with no usable
        // position. Check both before placing it on a map.
        data class Coordinates(
            @Json(name = "latitude")
            val latitude: Double?,
            @Json(name = "longitude")
            val longitude: Double?
        )

        data class City(
            @Json(name = "id")
            val id: Int,
            @Json(name = "name")
            val name: String
        )
    }

    // Describes one transition the order may take next: the target state, whether it counts as
    // positive (key "positiveAction"), the attribute names it needs, and an optional config.
    data class AllowedAction(
        @Json(name = "state")
        val state: State,
        @field:Json(name = "positiveAction")
        val isPositiveAction: Boolean,
        @Json(name = "requiredAttributes")
        val requiredAttributes: List<String>,
        @Json(name = "config")
        val config: Config?
    ) {
        data class State(
            @Json(name = "code")
            val code: Int,
            @Json(name = "description")
            val description: String
        )
        /**
         * When a config is present, its otp object is non-null.
         */
        data class Config(
            @Json(name = "otp")
            val otp: Otp
        ) {
            data class Otp(
                @Json(name = "message")
                val message: String
            )
        }
    }

    data class ScheduledOrder(
        @Json(name = "id")
        val id: Int,
        @Json(name = "name")
        val name: String,
        @Json(name = "title")
        val title: String,
    )

    // The property keeps the snake_case spelling of its JSON key.
    data class ScheduledOrderDeliveryOption(
        @Json(name = "id")
        val id: Int,
        @Json(name = "title")
        val title: String,
        @Json(name = "payment_option_description")
        val payment_option_description: String,
    )

}
