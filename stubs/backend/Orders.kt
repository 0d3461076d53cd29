// Part of the backend stand-in (BackendServer.kt): the drivers' orders and the state machine that
// moves them, as seed.json's "states" lays it out.
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import java.util.Locale

class Order(val seed: JsonObject, val vendor: JsonObject) {
    val id = seed["id"].asInt
    val prettyId: String = seed["prettyId"].asString
    val driverId = seed["driverId"].asInt
    val createdAt: Instant = Instant.now().minus(seed["hoursAgo"].asLong, ChronoUnit.HOURS)
    var updatedAt: Instant = createdAt
    var state = seed["state"].asInt
    var deliveryCode: String? = null
    var rejectionReasonId: Int? = null
}

class Orders(seed: JsonObject, private val backend: BackendServer) {
    private val states = seed["states"].asJsonArray.map { it.asJsonObject }.associateBy { it["code"].asInt }
    private val otpMessage = seed["otpMessage"]
    private val reasons = seed["rejectionReasons"].asJsonArray.map { it.asJsonObject }
    private val vendors = seed["vendors"].asJsonArray.map { it.asJsonObject }.associateBy { it["id"].asInt }
    private val all = seed["orders"].asJsonArray.map { Order(it.asJsonObject, vendors.getValue(it.asJsonObject["vendorId"].asInt)) }

    init {
        all.forEach(::sendDeliveryCode)
    }

    private fun actions(state: Int) = states.getValue(state)["actions"].asJsonArray.map { it.asJsonObject }

    private fun JsonObject.requires() = this["requires"].asJsonArray.map { it.asString }

    private fun describe(state: Int, language: String) =
        mapOf("code" to state, "description" to states.getValue(state)["description"].text(language))

    /** An order that enters a state whose next step needs the customer's code gets a new code, texted to the customer. */
    private fun sendDeliveryCode(order: Order) {
        order.deliveryCode = null
        if (actions(order.state).any { "otp" in it.requires() }) {
            val code = backend.newCode()
            order.deliveryCode = code
            backend.sendSms(order.seed["to"].asJsonObject["contactMobile"].asString, "Your delivery code for order ${order.prettyId} is $code")
        }
    }

    fun reasons(c: Call): Reply {
        c.driver()
        return Reply(reasons.map { mapOf("id" to it["id"].asInt, "description" to it["description"].text(c.language)) })
    }

    /** The signed-in driver's order by its id or its pretty id. */
    fun find(c: Call, id: String): Order {
        val driver = c.driver()
        return all.firstOrNull { it.driverId == driver.id && (it.id.toString() == id || it.prettyId.equals(id, true)) }
            ?: throw ApiError(404, "Order $id was not found")
    }

    fun list(c: Call): Reply {
        val mine = all.filter { it.driverId == c.driver().id }
        val states = c.params("state[]").map { it.toIntOrNull() ?: throw invalid("state", "must list state codes") }
        val from = c.param("from")?.let { startOfDay(it, "from") }
        val to = c.param("to")?.let { startOfDay(it, "to").plus(1, ChronoUnit.DAYS) }
        val search = c.param("pretty_search")
        val found = mine.filter {
            (states.isEmpty() || it.state in states) && (from == null || !it.createdAt.isBefore(from)) &&
                (to == null || it.createdAt.isBefore(to)) && (search == null || it.prettyId.contains(search, true))
        }.sortedByDescending { it.createdAt }
        return BackendServer.page(c, found, mine.size) { render(it, c.language, details = false) }
    }

    /** "yyyy-MM-dd" (the rest of a longer text is ignored) as the day's start in this machine's zone. */
    private fun startOfDay(text: String, name: String): Instant = try {
        LocalDate.parse(text.take(10)).atStartOfDay(ZoneId.systemDefault()).toInstant()
    } catch (e: DateTimeParseException) {
        throw invalid(name, "must be a date as yyyy-MM-dd")
    }

    fun changeState(c: Call, order: Order): Reply {
        val target = c.int("state")
        val action = actions(order.state).firstOrNull { it["state"].asInt == target } ?: throw ApiError(
            400, "Order ${order.prettyId} is ${describe(order.state, c.language)["description"]} and can't be moved to that state"
        )
        val requires = action.requires()
        val reason = if ("rejectionReasonId" in requires) c.int("rejectionReasonId") else null
        if (reason != null && reasons.none { it["id"].asInt == reason }) throw invalid("rejectionReasonId", "is not a known reason")
        if ("otp" in requires && c.string("otp") != order.deliveryCode) throw ApiError(400, "The delivery code is not correct")
        order.state = target
        order.rejectionReasonId = reason ?: order.rejectionReasonId
        order.updatedAt = Instant.now()
        sendDeliveryCode(order)
        return Reply(null, "Order ${order.prettyId} is now ${describe(target, c.language)["description"]}")
    }

    private fun destination(seed: JsonElement, isComplete: Boolean) = seed.deepCopy().asJsonObject.apply {
        addProperty("isComplete", isComplete)
        addProperty("title", this["name"].asString)
    }

    private fun money(value: Double) = Math.round(value * 100) / 100.0

    private fun price(value: Double) = "%.2f".format(Locale.ROOT, value)

    /** An order as OrderResponse reads it, or with [details] as OrderDetailsResponse reads it; sums are worked out from the products. */
    fun render(order: Order, language: String, details: Boolean): Map<String, Any?> {
        val state = states.getValue(order.state)
        val complete = state["complete"].asJsonArray.map { it.asString }
        val vendor = order.vendor
        val products = order.seed["products"].asJsonArray.map { it.asJsonObject }
        val subtotal = products.sumOf { it["priceBeforeDiscount"].asDouble * it["quantity"].asInt }
        val discounted = products.sumOf { it["priceAfterDiscount"].asDouble * it["quantity"].asInt }
        val total = discounted * (1 + VAT)
        val payable = if (order.seed["isCod"].asBoolean && !order.seed["isPaid"].asBoolean) total else 0.0
        val out = linkedMapOf(
            "id" to order.id, "prettyId" to order.prettyId,
            "createdAt" to order.createdAt.text(), "updatedAt" to order.updatedAt.text(),
            "state" to describe(order.state, language),
            "vendor" to if (details) {
                listOf("id", "companyName", "email", "mobile", "legalCompanyName", "description", "shippingType", "logo")
                    .associateWith { vendor[it] }
            } else {
                mapOf("id" to vendor["id"], "name" to vendor["companyName"], "logo" to vendor["logo"])
            },
            "shippingType" to order.seed["shippingType"],
            "shippingStage" to state["stage"],
            "from" to destination(vendor["from"], "from" in complete),
            "to" to destination(order.seed["to"], "to" in complete),
            "allowedActions" to actions(order.state).map {
                val requires = it.requires()
                mapOf(
                    "state" to describe(it["state"].asInt, language), "positiveAction" to it["positive"].asBoolean,
                    "requiredAttributes" to listOf("state") + requires,
                    "config" to if ("otp" in requires) mapOf("otp" to mapOf("message" to otpMessage.text(language))) else null
                )
            },
            "scheduledOrder" to order.seed["scheduledOrder"],
            "scheduledOrderDeliveryOption" to order.seed["scheduledOrderDeliveryOption"],
            "isCod" to order.seed["isCod"], "isPaid" to order.seed["isPaid"], "boxesCount" to order.seed["boxesCount"]
        )
        if (details) {
            out += mapOf(
                "subtotal" to money(subtotal), "discount" to money(subtotal - discounted),
                "vat" to money(total - discounted), "total" to money(total),
                "minAmount" to vendor["minAmount"], "remainingAmount" to money(payable), "payableAmount" to money(payable),
                "customer" to order.seed["customer"],
                "products" to products.map {
                    mapOf(
                        "id" to it["id"], "name" to it["name"], "image" to it["image"],
                        "priceAfterDiscount" to price(it["priceAfterDiscount"].asDouble),
                        "priceBeforeDiscount" to price(it["priceBeforeDiscount"].asDouble),
                        "quantity" to it["quantity"], "total" to price(it["priceAfterDiscount"].asDouble * it["quantity"].asInt)
                    )
                }
            )
        }
        return out
    }

    companion object {
        /** Saudi VAT, on the discounted prices. */
        const val VAT = 0.15
    }
}
