/*
 * Request body that serializes one mobile number under the JSON key mobile.
 */
package sa.belrario.rahalapp.data.request

import com.squareup.moshi.Json

data class OtpRequest(@field:Json(name = "mobile") val mobileNumber: String)
