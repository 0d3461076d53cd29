/*
 * Converts a paged trip response into a PagingModel, writing localized display strings into each
 * trip and returning those same trip objects.
 */
package sa.belrario.rahalapp.data.mapper

import android.content.Context
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.data.response.TripResponse
import sa.belrario.rahalapp.data.response.base.BaseNetworkModel
import sa.belrario.rahalapp.model.PagingModel

class TripMapper(val appContext:Context) {

    fun mapToTripListPaging(
        response: BaseNetworkModel<List<TripResponse>>
    ) = PagingModel(
        currentPage = response.pagination?.page ?: 1,
        pageSize = response.pagination?.pageSize ?: 0,
        totalPages = response.pagination?.total ?: 0,
        remainingPages = response.pagination?.remainingPages ?: 0,
            // fills the display fields of each trip in place
            data = response.data?.onEach {
                it.tripName = appContext.getString(R.string.trip_name, it.prettyId)
                // A missing stop count is shown as 0.
                it.tripStops = appContext.getString(R.string.stops,
                    it.stops ?: 0
                )
                // Whole hours and leftover minutes come from integer math, so any remaining
                // seconds are dropped. For example, 5430 seconds gives 1 hour and 30 minutes, and
                // a missing duration shows 0 and 0.
                it.tripDuration = "${(it.durationInSeconds ?: 0) / 3600} ${appContext.getString(R.string.hours)} " +
                            "${((it.durationInSeconds ?: 0) % 3600) / 60} ${appContext.getString(R.string.minutes)}"
            } ?: emptyList(),
    )
}
