package sa.belrario.rahalapp.data.response

import com.squareup.moshi.Json as a_2

/**
 * Both fields are nullable, so a payload missing either key still parses and callers must handle
 * null.
 */
data class ForceUpdateModel(
    @field:a_2(name = "minimum_version")
    val minimumVersion: String?,
    @field:a_2(name = "store_url")
    val storeUrl: String?
)
