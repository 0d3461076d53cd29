/*
 * Generic Moshi envelope that wraps a payload of type T with a message, status code, error list,
 * success flag and optional paging counts.
 */
package sa.belrario.rahalapp.data.response.base

import com.squareup.moshi.Json

/**
 * data may be null, and pagination falls back to null through its Kotlin default.
 */
data class BaseNetworkModel<T>(
    @field:Json(name = "data")
    val data: T?,
    @field:Json(name = "message")
    val message: String?,
    @field:Json(name = "pagination")
    val pagination: Pagination? = null,
    @field:Json(name = "status_code")
    val errorCode: Int,
    @field:Json(name = "errors")
    val errors: List<ErrorModel>,
    @field:Json(name = "success")
    val success: Boolean
)
