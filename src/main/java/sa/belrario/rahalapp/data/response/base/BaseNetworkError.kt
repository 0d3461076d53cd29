package sa.belrario.rahalapp.data.response.base

import com.squareup.moshi.Json as a_2

/**
 * Error body returned by the server; each field is read from the JSON key named in its annotation,
 * so renaming a property keeps the wire format.
 */
data class BaseNetworkError(
    @field:a_2(name = "detail")
    val message: String?,
    @field:a_2(name = "status_code")
    val errorCode: Int,
    @field:a_2(name = "errors")
    val errors: List<ErrorModel>,
)
