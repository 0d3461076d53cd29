/*
 * Moshi-mapped user profile whose fields are all nullable, with the JSON photo field mapped to
 * imageUrl.
 */
package sa.belrario.rahalapp.data.response

import com.squareup.moshi.Json

data class UserResponse(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "isActive")
    val isActive: Boolean?,
    @Json(name = "locale")
    val locale: String?,
    @Json(name = "fcmToken")
    val fcmToken: String?,
    @Json(name = "name")
    val name: String?,
    @field:Json(name = "photo")
    val imageUrl: String?
) {
    /**
     * No-arg constructor sets all six fields to null.
     */
    constructor() : this(null, null, null, null, null, null)


}
