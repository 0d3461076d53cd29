package sa.belrario.rahalapp.data.response.base

import com.squareup.moshi.Json as a_2

/**
 * Envelope wrapping every response; data may be null even on success, and pagination defaults to
 * null when the key is absent.
 */
data class BaseNetworkModel<T>(
    @field:a_2(name = "data")
    val data: T?,
    @field:a_2(name = "message")
    val message: String?,
    @field:a_2(name = "pagination")
    val pagination: Pagination? = null,
    @field:a_2(name = "status_code")
    val errorCode: Int,
    @field:a_2(name = "errors")
    val errors: List<ErrorModel>,
    @field:a_2(name = "success")
    val success: Boolean
)
