/*
 * Moshi-mapped holder of a minimum app version and store URL, both nullable.
 */
package sa.belrario.rahalapp.data.response

import com.squareup.moshi.Json

data class ForceUpdateModel(
    @field:Json(name = "minimum_version")
    val minimumVersion: String?,
    @field:Json(name = "store_url")
    val storeUrl: String?
)
