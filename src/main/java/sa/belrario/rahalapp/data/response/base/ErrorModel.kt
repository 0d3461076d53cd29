package sa.belrario.rahalapp.data.response.base

import com.squareup.moshi.Json as a_2

/**
 * One error entry per item in the errors list; every field is non-null String.
 */
data class ErrorModel(
    @field:a_2(name = "message")
    val message: String,
    @field:a_2(name = "name")
    val name: String,
    @field:a_2(name = "instancePath")
    val instancePath: String,
    @field:a_2(name = "schemaPath")
    val schemaPath: String,
    @field:a_2(name = "keyword")
    val keyword: String,
)
