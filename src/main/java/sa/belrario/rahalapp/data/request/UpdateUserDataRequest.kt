package sa.belrario.rahalapp.data.request

import com.squareup.moshi.Json as a_2

/**
 * Each field defaults to null, so callers can build a request that sets only the values they want
 * to change.
 */
data class UpdateUserDataRequest(@field:a_2(name = "isActive") val isActive: Boolean? = null,
                                 @field:a_2(name = "locale") val locale: String? = null,
                                 @field:a_2(name = "fcmToken") val fcmToken: String? = null)
