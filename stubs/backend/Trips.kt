// Part of the backend stand-in (BackendServer.kt): the drivers' trips, from a start point through
// stops to an end point; distance and duration are worked out from the points.
package backend

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

class Point(val latitude: Double, val longitude: Double, val at: Instant) {
    /** Great-circle distance (haversine). */
    fun metersTo(other: Point): Double {
        val dLat = Math.toRadians(other.latitude - latitude)
        val dLng = Math.toRadians(other.longitude - longitude)
        val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(latitude)) * cos(Math.toRadians(other.latitude)) * sin(dLng / 2).pow(2)
        return 2 * EARTH_RADIUS_METERS * asin(sqrt(a))
    }

    companion object {
        const val EARTH_RADIUS_METERS = 6_371_000.0
    }
}

/** [points]: the start, then the stops, then (once [ended]) the end. */
class Trip(val id: Int, val driverId: Int, val points: MutableList<Point>, var ended: Boolean) {
    val prettyId get() = "TRP-$id"

    val stopIndexes get() = (1 until if (ended) points.size - 1 else points.size).toList()

    fun render() = mapOf(
        "id" to id, "isOngoing" to !ended, "prettyId" to prettyId,
        "distance" to points.zipWithNext { a, b -> a.metersTo(b) }.sum().roundToInt(),
        "duration" to Duration.between(points.first().at, if (ended) points.last().at else Instant.now()).seconds.toInt(),
        "stops" to stopIndexes.size, "createdAt" to points.first().at.text(), "updatedAt" to points.last().at.text()
    )

    /** The stop at [index] of [points], with the distance and time from the point before it. */
    fun renderStop(index: Int): Map<String, Any?> {
        val point = points[index]
        val previous = points[index - 1]
        return mapOf(
            "latitude" to BigDecimal.valueOf(point.latitude).stripTrailingZeros().toPlainString(),
            "longitude" to BigDecimal.valueOf(point.longitude).stripTrailingZeros().toPlainString(),
            "stoppedAt" to point.at.text(), "detail" to null, "tripId" to id,
            "createdAt" to point.at.text(), "updatedAt" to point.at.text(),
            "distance" to previous.metersTo(point).roundToInt(),
            "duration" to Duration.between(previous.at, point.at).seconds.toInt()
        )
    }
}

class Trips(seed: JsonObject) {
    private val all = seed["trips"].asJsonArray.map { it.asJsonObject }.map { trip ->
        val points = trip["points"].asJsonArray.map { it.asJsonObject }.map {
            Point(it["latitude"].asDouble, it["longitude"].asDouble, Instant.now().minus(it["minutesAgo"].asLong, ChronoUnit.MINUTES))
        }
        Trip(trip["id"].asInt, trip["driverId"].asInt, points.toMutableList(), ended = true)
    }.toMutableList()

    fun find(c: Call, id: String): Trip {
        val driver = c.driver()
        return all.firstOrNull { it.driverId == driver.id && it.id.toString() == id } ?: throw ApiError(404, "Trip $id was not found")
    }

    /** Newest first; is_ongoing=true gives the trip in progress, false the ended ones, none both. */
    fun list(c: Call): Reply {
        val mine = all.filter { it.driverId == c.driver().id }
        val ongoing = c.param("is_ongoing")?.let { it.toBooleanStrictOrNull() ?: throw invalid("is_ongoing", "must be true or false") }
        val found = mine.filter { ongoing == null || it.ended != ongoing }.sortedByDescending { it.points.first().at }
        return BackendServer.page(c, found, mine.size) { it.render() }
    }

    fun start(c: Call): Reply {
        val driver = c.driver()
        if (all.any { it.driverId == driver.id && !it.ended }) throw ApiError(400, "A trip is already in progress: end it first")
        val trip = Trip((all.maxOfOrNull { it.id } ?: 0) + 1, driver.id, mutableListOf(c.point()), ended = false)
        all += trip
        return Reply(trip.render(), "Trip ${trip.prettyId} started")
    }

    private fun ongoing(trip: Trip) = trip.also { if (it.ended) throw ApiError(400, "Trip ${it.prettyId} has already ended") }

    fun addStop(c: Call, trip: Trip): Reply {
        ongoing(trip).points += c.point()
        return Reply(trip.renderStop(trip.points.size - 1), "Stop added")
    }

    fun end(c: Call, trip: Trip): Reply {
        ongoing(trip).points += c.point()
        trip.ended = true
        return Reply(trip.render(), "Trip ${trip.prettyId} ended")
    }

    fun stops(c: Call, trip: Trip): Reply = BackendServer.page(c, trip.stopIndexes, trip.stopIndexes.size) { trip.renderStop(it) }
}
