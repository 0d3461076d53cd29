// Stand-in for the delivery company's REST API server and its SMS gateway, which can't be had here:
// a small HTTP server on localhost serving every call of data/service/ApiServices.kt and
// AuthorizationService.kt from in-memory state seeded by backend/seed.json. SMS are printed to its log.
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import sa.belrario.rahalapp.BuildConfig

/** An answer other than 200, sent in the app's error body (BaseNetworkError). */
class ApiError(val status: Int, message: String, val errors: List<Map<String, String>> = emptyList()) :
    RuntimeException(message)

/** A 200 answer, sent in the app's envelope (BaseNetworkModel). */
class Reply(val data: Any?, val message: String? = null, val pagination: Map<String, Int>? = null)

class Driver(seed: JsonObject) {
    val id = seed["id"].asInt
    val mobile: String = seed["mobile"].asString
    val name: String = seed["name"].asString
    val photo: String? = seed["photo"].takeUnless { it.isJsonNull }?.asString
    var isActive = seed["isActive"].asBoolean
    var locale: String = seed["locale"].asString
    var fcmToken: String? = null
    var lastLocation: Point? = null

    fun render() = mapOf(
        "id" to id, "isActive" to isActive, "locale" to locale, "fcmToken" to fcmToken, "name" to name, "photo" to photo
    )
}

/** One request: the path after api/v1, the query, the JSON body, the language asked for and the signed-in driver. */
class Call(
    val method: String, val path: List<String>, private val query: Map<String, List<String>>,
    val body: JsonObject, val language: String, val token: String?, private val signedIn: Driver?
) {
    fun driver() = signedIn ?: throw ApiError(401, "Your session has expired, please sign in again")

    fun params(name: String) = query[name].orEmpty()

    fun param(name: String) = query[name]?.lastOrNull()?.takeIf { it.isNotEmpty() }

    fun intParam(name: String, default: Int, range: IntRange): Int {
        val value = param(name) ?: return default
        return value.toIntOrNull()?.takeIf { it in range } ?: throw invalid(name, "must be a whole number in $range")
    }

    fun int(name: String): Int = body[name]?.takeUnless { it.isJsonNull }?.let { runCatching { it.asInt }.getOrNull() }
        ?: throw invalid(name, "must be a whole number")

    fun string(name: String): String = body[name]?.takeUnless { it.isJsonNull }?.asString?.takeIf { it.isNotBlank() }
        ?: throw invalid(name, "is required", "required")

    fun coordinate(name: String, limit: Double): Double =
        string(name).toDoubleOrNull()?.takeIf { it in -limit..limit } ?: throw invalid(name, "must be a coordinate")

    fun point() = Point(coordinate("latitude", 90.0), coordinate("longitude", 180.0), Instant.now())
}

/** A 422 whose errors name the field, as the server's schema check words them. */
fun invalid(field: String, problem: String, keyword: String = "format") = ApiError(
    422, "$field $problem",
    listOf(mapOf("message" to problem, "instancePath" to "/$field", "schemaPath" to "#/properties/$field", "keyword" to keyword))
)

/** Text from the seed in the asked language: a plain string, or an object of "en", "ar", "ur". */
fun JsonElement?.text(language: String): String? = when {
    this == null || isJsonNull -> null
    isJsonObject -> (asJsonObject[language] ?: asJsonObject["en"]).asString
    else -> asString
}

val timeFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)

fun Instant.text(): String = timeFormat.format(this)

/** Serves from [baseUrl]'s port (its path as the root), on the loopback address only. */
class BackendServer(baseUrl: String = BuildConfig.BASE_URL) {
    private val seed = JsonParser.parseReader(
        BackendServer::class.java.getResourceAsStream("seed.json")!!.reader(Charsets.UTF_8)
    ).asJsonObject
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val random = SecureRandom()
    private val root = URI(baseUrl).path.ifEmpty { "/" }
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), URI(baseUrl).port.takeIf { it > 0 } ?: 80), 0)
    val drivers = seed["drivers"].asJsonArray.map { Driver(it.asJsonObject) }
    private val codes = HashMap<String, Pair<String, Instant>>()
    private val tokens = HashMap<String, Driver>()
    /** What the SMS gateway was given: (mobile, text), newest last. */
    val sms = ArrayList<Pair<String, String>>()
    /** The calls answered: method and path with its query, oldest first. */
    val calls = ArrayList<String>()
    private val orders = Orders(seed, this)
    private val trips = Trips(seed)

    init {
        http.createContext(root) { exchange -> synchronized(this) { handle(exchange) } }
    }

    fun start() = apply {
        http.start()
        log("listening on http://localhost:${http.address.port}$root")
    }

    fun stop() = http.stop(0)

    fun log(line: String) = println("[backend] $line")

    fun sendSms(mobile: String, text: String) {
        sms += mobile to text
        log("SMS to $mobile: $text")
    }

    fun newCode() = (0 until 6).joinToString("") { random.nextInt(10).toString() }

    private fun handle(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val status = try {
            val path = uri.rawPath.removePrefix(root).split('/').filter { it.isNotEmpty() }.map { URLDecoder.decode(it, "UTF-8") }
            if (path.take(2) != listOf("api", "v1")) throw ApiError(404, "Not found")
            val query = uri.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
                .map { it.split('=', limit = 2).map { part -> URLDecoder.decode(part, "UTF-8") } }
                .groupBy({ it[0] }, { it.getOrElse(1) { "" } })
            val text = exchange.requestBody.reader(Charsets.UTF_8).readText()
            val body = try {
                if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
            } catch (e: RuntimeException) {
                throw ApiError(400, "The request body is not valid JSON")
            }
            val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            val language = exchange.requestHeaders.getFirst("Accept-Language").orEmpty().take(2).takeIf { it in LANGUAGES } ?: "en"
            val reply = route(Call(exchange.requestMethod, path.drop(2), query, body, language, token, tokens[token]))
            send(exchange, 200, mapOf(
                "data" to reply.data, "message" to reply.message, "pagination" to reply.pagination,
                "status_code" to 200, "errors" to emptyList<Any>(), "success" to true
            ))
        } catch (e: ApiError) {
            send(exchange, e.status, mapOf("detail" to e.message, "status_code" to e.status, "errors" to e.errors))
        } catch (e: RuntimeException) {
            log("failed: $e")
            send(exchange, 500, mapOf("detail" to "Something went wrong on the server", "status_code" to 500, "errors" to emptyList<Any>()))
        }
        calls += "${exchange.requestMethod} $uri"
        log("${exchange.requestMethod} $uri -> $status")
    }

    private fun send(exchange: HttpExchange, status: Int, body: Map<String, Any?>): Int {
        val bytes = gson.toJson(body).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
        return status
    }

    private fun route(c: Call): Reply {
        val id = c.path.getOrNull(1)
        val call = c.method + " " + c.path.mapIndexed { i, part -> if (i == 1) "{id}" else part }.joinToString("/")
        return when (call) {
            "POST otp" -> sendOtp(c)
            "POST authentication" -> verifyOtp(c)
            "DELETE authentication" -> Reply(null, "Signed out").also { tokens.remove(c.token) }
            "GET users" -> Reply(c.driver().render())
            "POST users" -> updateUser(c)
            "POST location" -> Reply(null, "Location received").also { c.driver().lastLocation = c.point() }
            "GET vendor-rejection-reasons" -> orders.reasons(c)
            "GET orders" -> orders.list(c)
            "GET orders/{id}" -> Reply(orders.render(orders.find(c, id!!), c.language, details = true))
            "PATCH orders/{id}" -> orders.changeState(c, orders.find(c, id!!))
            "GET trips" -> trips.list(c)
            "POST trips" -> trips.start(c)
            "GET trips/{id}" -> Reply(trips.find(c, id!!).render())
            "PATCH trips/{id}" -> trips.end(c, trips.find(c, id!!))
            "POST trips/{id}/stops" -> trips.addStop(c, trips.find(c, id!!))
            "GET trips/{id}/stops" -> trips.stops(c, trips.find(c, id!!))
            else -> throw ApiError(404, "There is no ${c.method} api/v1/${c.path.joinToString("/")}")
        }
    }

    /** "+966 5x xxx xxxx", "05xxxxxxxx", "5xxxxxxxx", "009665xxxxxxxx": one form, "+9665xxxxxxxx"; null when not a Saudi mobile. */
    private fun saudiMobile(text: String): String? {
        val digits = text.filter { it.isDigit() }.removePrefix("00").removePrefix("966").removePrefix("0")
        return if (digits.length == 9 && digits.startsWith("5")) "+966$digits" else null
    }

    private fun sendOtp(c: Call): Reply {
        val mobile = saudiMobile(c.string("mobile"))
            ?: return Reply(mapOf("success" to false, "OTPTimeout" to null, "message" to "Enter a valid Saudi mobile number"))
        if (drivers.none { it.mobile == mobile }) {
            return Reply(mapOf("success" to false, "OTPTimeout" to null, "message" to "This mobile number has no driver account"))
        }
        val code = newCode()
        codes[mobile] = code to Instant.now().plusMillis(OTP_TIMEOUT_MILLIS)
        sendSms(mobile, "Your sign-in code is $code")
        return Reply(mapOf("success" to true, "OTPTimeout" to OTP_TIMEOUT_MILLIS, "message" to "A code was sent to $mobile"))
    }

    private fun verifyOtp(c: Call): Reply {
        val mobile = saudiMobile(c.string("mobile")) ?: throw invalid("mobile", "must be a Saudi mobile number")
        val otp = c.string("otp")
        val sent = codes[mobile]
        if (sent == null || sent.first != otp || sent.second.isBefore(Instant.now())) {
            throw ApiError(400, "The code is wrong or has expired")
        }
        codes.remove(mobile)
        val driver = drivers.first { it.mobile == mobile }
        val token = (0 until 32).joinToString("") { "%02x".format(random.nextInt(256)) }
        tokens[token] = driver
        return Reply(mapOf("accessToken" to token, "user" to driver.render()), "Signed in")
    }

    private fun updateUser(c: Call): Reply {
        val driver = c.driver()
        c.body["isActive"]?.let { driver.isActive = it.takeUnless { v -> v.isJsonNull }?.asBoolean ?: throw invalid("isActive", "must be true or false") }
        c.body["locale"]?.let { driver.locale = it.takeUnless { v -> v.isJsonNull }?.asString?.takeIf { v -> v in LANGUAGES } ?: throw invalid("locale", "must be one of $LANGUAGES") }
        c.body["fcmToken"]?.let { driver.fcmToken = it.takeUnless { v -> v.isJsonNull }?.asString }
        return Reply(driver.render(), "Profile updated")
    }

    companion object {
        val LANGUAGES = listOf("ar", "en", "ur")
        const val OTP_TIMEOUT_MILLIS = 120_000L

        /** Pages [all] by the call's page and size; [total] counts the driver's items before any filter. */
        fun <T> page(c: Call, all: List<T>, total: Int, render: (T) -> Any?): Reply {
            val page = c.intParam("page", 1, 1..100_000)
            val size = c.intParam("size", 10, 1..100)
            val items = all.drop((page - 1) * size).take(size)
            val remaining = maxOf(0, all.size - (page - 1) * size - items.size)
            return Reply(items.map(render), pagination = mapOf(
                "filtered" to all.size, "page" to page, "remainingItems" to remaining,
                "remainingPages" to (remaining + size - 1) / size, "size" to size, "total" to total
            ))
        }

        /** Starts the stand-in; the argument is a base URL or a port, BuildConfig.BASE_URL by default. */
        @JvmStatic
        fun main(args: Array<String>) {
            val arg = args.firstOrNull() ?: BuildConfig.BASE_URL
            BackendServer(if (arg.all { it.isDigit() }) "http://localhost:$arg/" else arg).start()
        }
    }
}
