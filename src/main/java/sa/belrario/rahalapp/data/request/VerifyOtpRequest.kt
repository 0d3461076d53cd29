package sa.belrario.rahalapp.data.request

import com.squareup.moshi.Json as a_2

/**
 * This sends the same "mobile" key that OtpRequest uses, along with the code under "otp".
 */
data class VerifyOtpRequest(@field:a_2(name = "mobile") val mobileNumber: String,
                            @field:a_2(name = "otp") val otp: String)
