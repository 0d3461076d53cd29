package sa.belrario.rahalapp.data.response

import com.squareup.moshi.Json as a_2

data class UserResponse(
    @a_2(name = "id")
    val id: Int?,
    @a_2(name = "isActive")
    val isActive: Boolean?,
    @a_2(name = "locale")
    val locale: String?,
    @a_2(name = "fcmToken")
    val fcmToken: String?,
    @a_2(name = "name")
    val name: String?,
    @field:a_2(name = "photo")
    val imageUrl: String?
) {
    /**
     * No-argument constructor leaving every field null, including id, so callers must check before
     * use.
     */
    constructor() : this(null, null, null, null, null, null)


}
