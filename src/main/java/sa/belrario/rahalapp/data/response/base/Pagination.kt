/*
 * Moshi model of the paging counts that come with a list payload, where the JSON size key maps to
 * pageSize.
 */
package sa.belrario.rahalapp.data.response.base

import com.squareup.moshi.Json

data class Pagination(
    @Json(name = "filtered")
    val filtered: Int,
    @Json(name = "page")
    val page: Int,
    @Json(name = "remainingItems")
    val remainingItems: Int,
    @Json(name = "remainingPages")
    val remainingPages: Int,
    @field:Json(name = "size")
    val pageSize: Int,
    @Json(name = "total")
    val total: Int
)
