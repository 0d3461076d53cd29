package sa.belrario.rahalapp.data.response.base

import com.squareup.moshi.Json as a_2

/**
 * Paging counters from the server; size maps to pageSize, so rename the property only with its
 * annotation unchanged.
 */
data class Pagination(
    @a_2(name = "filtered")
    val filtered: Int,
    @a_2(name = "page")
    val page: Int,
    @a_2(name = "remainingItems")
    val remainingItems: Int,
    @a_2(name = "remainingPages")
    val remainingPages: Int,
    @field:a_2(name = "size")
    val pageSize: Int,
    @a_2(name = "total")
    val total: Int
)
