/*
 * Moshi-mapped rejection reason with a nullable id and description.
 */
package sa.belrario.rahalapp.data.response

import com.squareup.moshi.Json

data class RejectionReasonResponse(
    @Json(name = "id")
    val id: Int?,

    @Json(name = "description")
    val description: String?
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var isSelected: Boolean = false
}
