/*
 * Moshi request body holding a nullable state code, rejection reason id and OTP string.
 */
package sa.belrario.rahalapp.data.request

import com.squareup.moshi.Json

data class ChangeOrderStateRequest(@field:Json(name = "state") val stateCode: Int?,
                                   @field:Json(name = "rejectionReasonId") val rejectionReasonId: Int?,
                                   @field:Json(name = "otp") val otp: String?)
