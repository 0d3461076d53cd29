/*
 * Holds the result of an OTP send request: a success flag, a timeout and a server message, all
 * optional.
 */
package sa.belrario.rahalapp.data.response.otp

import com.squareup.moshi.Json
import java.io.Serializable

data class OtpResponse(
    @field:Json(name = "success")
    val success: Boolean?=null,
    @field:Json(name = "OTPTimeout")
    val otpTimeout: Long?=null,
    @field:Json(name = "message")
    val otpMessage: String? = null,
): Serializable {
    /**
     * Declared in the body, so data-class equals, copy and toString leave it out.
     */
    var mobileNumber: String? = null
}
