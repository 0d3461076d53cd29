/*
 * The active flag, locale and FCM token each default to null, which Moshi leaves out of the JSON
 * by default.
 */
package sa.belrario.rahalapp.data.request

import com.squareup.moshi.Json

data class UpdateUserDataRequest(@field:Json(name = "isActive") val isActive: Boolean? = null,
                                 @field:Json(name = "locale") val locale: String? = null,
                                 @field:Json(name = "fcmToken") val fcmToken: String? = null)
