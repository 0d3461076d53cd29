/*
 * Wraps profile and session calls to the API and authorization services as suspend functions, each
 * building a request, awaiting the call and taking its data field. Most methods fall back to a
 * default-constructed response when data is null, so callers get an object even when the payload
 * is missing.
 */
package sa.belrario.rahalapp.data.repository

import sa.belrario.rahalapp.data.request.OtpRequest
import sa.belrario.rahalapp.data.request.SendGeoLocationRequest
import sa.belrario.rahalapp.data.request.UpdateUserDataRequest
import sa.belrario.rahalapp.data.request.VerifyOtpRequest
import sa.belrario.rahalapp.data.response.UserResponse
import sa.belrario.rahalapp.data.service.ApiServices
import sa.belrario.rahalapp.data.service.AuthorizationService
import sa.belrario.rahalapp.data.response.otp.OtpResponse
import sa.belrario.rahalapp.data.response.otp.VerificationResponse

/**
 * apiServices goes to BaseRepo, which supplies the apiServices member used below.
 */
class ProfileRepo(
    apiServices: ApiServices,
    private val authorizationService: AuthorizationService
) : BaseRepo(apiServices) {

    suspend fun getUserModel(): UserResponse {
        return apiServices.getUser().data ?: UserResponse()
    }

    suspend fun changeLanguage(language: String?): UserResponse {
        return apiServices.updateUserData(UpdateUserDataRequest(locale = language)).data
            ?: UserResponse()
    }

    suspend fun toggleActiveStatus(active: Boolean): UserResponse =
        apiServices.updateUserData(UpdateUserDataRequest(isActive = active)).data
            ?: UserResponse()

    suspend fun logout() = authorizationService.logout()

    /**
     * Returns data as it comes, with no default object, unlike its neighbours.
     */
    suspend fun sendGeoLocation(request: SendGeoLocationRequest) =
        apiServices.sendGeoLocation(request).data

    /**
     * A null phone is sent as an empty string; a null reply or null data both yield an empty
     * OtpResponse.
     */
    suspend fun sendOtp(phone: String?): OtpResponse =
        authorizationService.sendOtp(OtpRequest(mobileNumber = phone ?: ""))?.data ?: OtpResponse()

    suspend fun registerFcmToken(fcmToken: String?): UserResponse {
        return apiServices.updateUserData(UpdateUserDataRequest(fcmToken = fcmToken)).data
            ?: UserResponse()
    }

    /**
     * Same request as registerFcmToken(null).
     */
    suspend fun revokeFcmToken(): UserResponse {
        return apiServices.updateUserData(UpdateUserDataRequest(fcmToken = null)).data
            ?: UserResponse()
    }

    /**
     * The phone is handled like in sendOtp, and a null otp is sent as an empty string.
     */
    suspend fun verifyOtp(phone: String?, otp: String?): VerificationResponse =
        authorizationService.verifyOtp(VerifyOtpRequest(phone ?: "", otp ?: ""))?.data
            ?: VerificationResponse()
}
