package sa.belrario.rahalapp.data.request

import com.squareup.moshi.Json as a_2

/**
 * The request sends its state, rejection reason and OTP under the keys "state",
 * "rejectionReasonId" and "otp"; all three are nullable, so any of them can be left out.
 */
data class ChangeOrderStateRequest(@field:a_2(name = "state") val stateCode: Int?,
                                   @field:a_2(name = "rejectionReasonId") val rejectionReasonId: Int?,
                                   @field:a_2(name = "otp") val otp: String?)
