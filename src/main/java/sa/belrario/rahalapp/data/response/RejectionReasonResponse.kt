package sa.belrario.rahalapp.data.response

import com.squareup.moshi.Json as a_2

data class RejectionReasonResponse(
    @a_2(name = "id")
    val id: Int?,

    @a_2(name = "description")
    val description: String?
) {
    /**
     * Kept outside the constructor, so equals, hashCode and copy ignore it and a copy starts
     * unselected.
     */
    var isSelected: Boolean = false
}
