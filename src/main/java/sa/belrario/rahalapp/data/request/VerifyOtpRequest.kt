/*
 * Pairs a mobile number with an OTP string; neither can be null.
 */
package sa.belrario.rahalapp.data.request

import com.squareup.moshi.Json

data class VerifyOtpRequest(@field:Json(name = "mobile") val mobileNumber: String,
                            @field:Json(name = "otp") val otp: String)
