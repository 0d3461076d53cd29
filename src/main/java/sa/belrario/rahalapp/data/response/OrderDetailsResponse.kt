package sa.belrario.rahalapp.data.response

import com.squareup.moshi.Json as FieldName

data class OrderDetailsResponse(
    @FieldName(name = "id")
    val id: Int,
    @FieldName(name = "prettyId")
    val prettyId: String,
    @FieldName(name = "createdAt")
    val createdAt: String,
    @FieldName(name = "updatedAt")
    val updatedAt: String,
    @FieldName(name ="subtotal")
    val subtotal: Double,
    @FieldName(name = "discount")
    val discount: Double,
    @FieldName(name = "vat")
    val vat: Double,
    @FieldName(name = "total")
    val total: Double,
    @FieldName(name = "state")
    val state: State,
    @FieldName(name = "minAmount")
    val minAmount: String,
    @FieldName(name = "remainingAmount")
    val remainingAmount: Float,
    @FieldName(name = "vendor")
    val vendor: Vendor,
    @FieldName(name = "customer")
    val customer: Customer,
    @FieldName(name = "products") val products: List<Product>,
    @FieldName(name = "shippingType")
    val shippingType: ShippingType,
    @FieldName(name = "shippingStage")
    val shippingStage: ShippingStage,
    @field:FieldName(name = "from")
    val destinationFrom: Destination,
    @field:FieldName(name = "to")
    val destinationTo: Destination,
    @FieldName(name = "allowedActions") val allowedActions: List<AllowedAction>,
    @FieldName(name = "scheduledOrder") val scheduledOrder: ScheduledOrder?,
    @FieldName(name = "scheduledOrderDeliveryOption") val scheduledOrderDeliveryOption: ScheduledOrderDeliveryOption?,
    @field:FieldName(name = "isCod") val isCashOnDelivery: Boolean?,
    @FieldName(name = "isPaid") val isPaid: Boolean?,
    @FieldName(name = "payableAmount") val payableAmount: Double?,
    @FieldName(name = "boxesCount") val boxesCount : Int?

) {
    // Order state as a numeric code plus a display description.
    data class State(
        @FieldName(name = "code")
        val code: Int,
        @FieldName(name = "description")
        val description: String
    )

    // email, mobile, legalCompanyName and description are typed Any?, so callers must check the
    // runtime type before using them.
    data class Vendor(
        @FieldName(name = "id")
        val id: Int,
        @FieldName(name = "companyName")
        val companyName: String,
        @FieldName(name = "email")
        val email: Any?,
        @FieldName(name = "mobile")
        val mobile: Any?,
        @FieldName(name = "legalCompanyName")
        val legalCompanyName: Any?,
        @FieldName(name = "description")
        val description: Any?,
        @FieldName(name = "shippingType")
        val shippingType: String,
        @FieldName(name = "logo")
        val logo: String
    )

    data class Customer(
        @FieldName(name = "id")
        val id: Int,
        @FieldName(name = "storeName")
        val storeName: String,
        @FieldName(name = "firstName")
        val firstName: String,
        @FieldName(name = "lastName")
        val lastName: String,
        @FieldName(name = "email")
        val email: String,
        @FieldName(name = "mobile")
        val mobile: String
    )

    // Every field except id is nullable. Prices and total arrive as strings, so they must be
    // parsed before doing any arithmetic.
    data class Product(
        @FieldName(name = "id")
        val id: Int,
        @FieldName(name = "name")
        val name: String?,
        @FieldName(name = "image")
        val image: String?,
        @FieldName(name = "priceAfterDiscount")
        val priceAfterDiscount: String?,
        @FieldName(name = "priceBeforeDiscount")
        val priceBeforeDiscount: String?,
        @FieldName(name = "quantity")
        val quantity: Int?,
        @FieldName(name = "total")
        val total: String?
    )

    data class ShippingType(
        @FieldName(name = "id")
        val id: String,
        @FieldName(name = "description")
        val description: String
    )

    data class ShippingStage(
        @FieldName(name = "id")
        val id: String,
        @FieldName(name = "description")
        val description: String
    )

    // Used for both the "from" and "to" endpoints. coordinates and city are required, but the
    // latitude and longitude inside coordinates may be null. Several time and hours fields are
    // typed Any?, so their shape is not fixed by this model.
    data class Destination(
        @FieldName(name = "isComplete")
        val isComplete: Boolean,
        @FieldName(name = "coordinates")
        val coordinates: Coordinates,
        @FieldName(name = "address")
        val address: String,
        @FieldName(name = "name")
        val name: String,
        @FieldName(name = "city")
        val city: City,
        @FieldName(name = "contactName")
        val contactName: String?,
        @FieldName(name = "contactMobile")
        val contactMobile: String?,
        @FieldName(name = "specialMark")
        val specialMark: String?,
        @FieldName(name = "businessHours")
        val businessHours: Any?,
        @FieldName(name = "suitableDeliveryTime")
        val suitableDeliveryTime: String?,
        @FieldName(name = "suitableDeliveryTimeFrom")
        val suitableDeliveryTimeFrom: Any?,
        @FieldName(name = "suitableDeliveryTimeTo")
        val suitableDeliveryTimeTo: Any?,
        @FieldName(name = "notes")
        val notes: String?
    ) {
        data class Coordinates(
            @FieldName(name = "latitude")
            val latitude: Double?,
            @FieldName(name = "longitude")
            val longitude: Double?
        )

        data class City(
            @FieldName(name = "id")
            val id: Int,
            @FieldName(name = "name")
            val name: String
        )
    }

    // One action offered on the order. requiredAttributes lists the attribute names that must go
    // with it, and config is null when the action carries no extra settings.
    data class AllowedAction(
        @FieldName(name = "state")
        val state: State,
        @field:FieldName(name = "positiveAction")
        val isPositiveAction: Boolean,
        @FieldName(name = "requiredAttributes")
        val requiredAttributes: List<String>,
        @FieldName(name = "config")
        val config: Config?
    ) {
        /**
         * Separate from the outer State type, so the two cannot be swapped for each other even
         * though they have the same fields.
         */
        data class State(
            @FieldName(name = "code")
            val code: Int,
            @FieldName(name = "description")
            val description: String
        )
        /**
         * When config is present, otp is required.
         */
        data class Config(
            @FieldName(name = "otp")
            val otp: Otp
        ) {
            data class Otp(
                @FieldName(name = "message")
                val message: String
            )
        }
    }

    data class ScheduledOrder(
        @FieldName(name = "id")
        val id: Int,
        @FieldName(name = "name")
        val name: String,
        @FieldName(name = "title")
        val title: String,
    )

    // payment_option_description keeps the snake_case key name as the property name.
    data class ScheduledOrderDeliveryOption(
        @FieldName(name = "id")
        val id: Int,
        @FieldName(name = "title")
        val title: String,
        @FieldName(name = "payment_option_description")
        val payment_option_description: String,
    )

}
