/*
 * Moshi model of an error body whose detail, status_code and errors keys map to message, errorCode
 * and errors.
 */
package sa.belrario.rahalapp.data.response.base

import com.squareup.moshi.Json

data class BaseNetworkError(
    @field:Json(name = "detail")
    val message: String?,
    @field:Json(name = "status_code")
    val errorCode: Int,
    @field:Json(name = "errors")
    val errors: List<ErrorModel>,
)
