/*
 * Holds the OTP verification result: an access token and the user, each null when missing.
 */
package sa.belrario.rahalapp.data.response.otp

import com.squareup.moshi.Json
import sa.belrario.rahalapp.data.response.UserResponse

data class VerificationResponse(
    @field:Json(name = "accessToken")
    val token: String? = null,
    @field:Json(name = "user")
    val user: UserResponse? = null
)
