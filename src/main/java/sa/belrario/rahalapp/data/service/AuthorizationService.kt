/*
 * Declares the authentication calls: request an OTP, verify it to get a token and user, and log
 * out.
 */
package sa.belrario.rahalapp.data.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST

import sa.belrario.rahalapp.data.request.OtpRequest
import sa.belrario.rahalapp.data.request.VerifyOtpRequest
import sa.belrario.rahalapp.data.response.base.BaseNetworkModel
import sa.belrario.rahalapp.data.response.otp.OtpResponse
import sa.belrario.rahalapp.data.response.otp.VerificationResponse

interface AuthorizationService {
    /**
     * The two POST results are typed nullable. Logout returns the raw Response, so callers can
     * check the status without a body.
     */
    @POST("api/v1/otp")
    suspend fun sendOtp(@Body request: OtpRequest): BaseNetworkModel<OtpResponse>?

    @POST("api/v1/authentication")
    suspend fun verifyOtp(@Body request: VerifyOtpRequest): BaseNetworkModel<VerificationResponse>?

    @DELETE("api/v1/authentication")
    suspend fun logout():Response<Unit>
}
