/*
 * Moshi model of one entry in an errors list, with the message, name, instancePath, schemaPath and
 * keyword all read as non-null strings.
 */
package sa.belrario.rahalapp.data.response.base

import com.squareup.moshi.Json

data class ErrorModel(
    @field:Json(name = "message")
    val message: String,
    @field:Json(name = "name")
    val name: String,
    @field:Json(name = "instancePath")
    val instancePath: String,
    @field:Json(name = "schemaPath")
    val schemaPath: String,
    @field:Json(name = "keyword")
    val keyword: String,
)
