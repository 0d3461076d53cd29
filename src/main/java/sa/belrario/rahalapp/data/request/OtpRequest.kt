package sa.belrario.rahalapp.data.request

import com.squareup.moshi.Json as a_2

/**
 * The phone number goes out under the key "mobile", and it can never be null.
 */
data class OtpRequest(@field:a_2(name = "mobile") val mobileNumber: String)
