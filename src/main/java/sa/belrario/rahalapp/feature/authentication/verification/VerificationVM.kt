/*
 * Backs the verification screen. It reads the OtpResponse passed to the screen from saved state
 * and starts a countdown as soon as it is created. resendOtp requests a new code and restarts that
 * countdown. validatePinCode verifies the code, stores the session, syncs the FCM token and
 * applies the saved language before posting Verified. timer, timeoutMillis and lastTickTime are
 * shared with the fragment, which checks them in onResume.
 */
package sa.belrario.rahalapp.feature.authentication.verification

import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import javax.inject.Inject
import common.LanguageInfo
import presentation.UiEvent
import sa.belrario.rahalapp.core.platform.BaseVM
import sa.belrario.rahalapp.data.exception.CustomException
import sa.belrario.rahalapp.data.repository.BaseRepo
import sa.belrario.rahalapp.data.repository.ProfileRepo
import sa.belrario.rahalapp.data.response.otp.OtpResponse
import sa.belrario.rahalapp.feature.home.FcmTokenManagerService
import storage.UserManager
import verification.OtpCountDownTimer
import verification.VerificationEvent
import java.util.Locale

@HiltViewModel
class VerificationVM @Inject constructor(
    private val profileRepo: ProfileRepo,
    private val userManager: UserManager,
    private val fcmTokenManagerService: FcmTokenManagerService,
    private val application: Application?,
    baseRepo: BaseRepo,
    savedStateHandle: SavedStateHandle,
    provider: DispatcherProvider
) : BaseVM(provider, baseRepo) {

    override fun shouldShowLoader(): Boolean = false

    /**
     * Looked up under the navigation argument's name, since navigation arguments are placed in the
     * SavedStateHandle. It is null if the argument is absent.
     */
    private val otpResponse: OtpResponse? = savedStateHandle.get<OtpResponse>("otpResponse")

    internal var timer: CountDownTimer? = null
    internal var timeoutMillis: Long
    internal var lastTickTime: Long

    init {
        // A missing timeout becomes 0, so the countdown is zero-length and lastTickTime still
        // marks its start.
        val millis = otpResponse?.otpTimeout ?: 0L
        lastTickTime = System.currentTimeMillis()
        timeoutMillis = millis
        timer = OtpCountDownTimer(millis, this).start()
    }

    override fun cancelTimer() {
        timer?.cancel()
    }

    /**
     * Resends the OTP to the user's mobile number.
     */
    fun resendOtp() {
        // Loading is cleared only after sendOtp returns, before the message is posted.
        setEvent(UiEvent.Loading(true))
        launchGlobal {
            val otp = profileRepo.sendOtp(otpResponse?.mobileNumber)
            setEvent(UiEvent.Loading(false))
            postState(VerificationEvent.OtpMessage(otp.otpMessage))

            val millis = otp.otpTimeout ?: 0L
            // Resetting lastTickTime and timeoutMillis makes the fragment's onResume check measure
            // from this resend, not from the first send.
            lastTickTime = System.currentTimeMillis()
            timeoutMillis = millis
            timer = OtpCountDownTimer(millis, this@VerificationVM).start()
        }
    }

    /**
     * Validate the OTP code entered by the user.
     * @param pinCode the OTP code entered by the user.
     */
    fun validatePinCode(pinCode: String) {
        launchGlobal {
            val result = profileRepo.verifyOtp(
                otpResponse?.mobileNumber,
                pinCode
            )
            val token = result.token
            val user = result.user

            // A session is stored only when the response carries both a token and a user; either
            // missing reports the default error.
            if (token != null && user != null) {
                userManager.prefs.putString("token", token)
                userManager.saveUser(result.user)
                // A null mobile number is stored as an empty string.
                userManager.prefs.putString("mobile", otpResponse?.mobileNumber.orEmpty())
                fcmTokenManagerService.syncFcmToken()
                handleVerificationOtpSuccess(userManager.prefs.languageInfo)
            } else {
                setEvent(UiEvent.ErrorEvent(CustomException.DEFAULT))
            }
        }
    }

    /**
     * Applies the stored language on the server and locally, then reports the verification.
     */
    private fun handleVerificationOtpSuccess(info: LanguageInfo) {
        // Verified is posted only after changeLanguage returns and the JVM default locale is set,
        // so navigation happens after the language is applied.
        launchGlobal {
            profileRepo.changeLanguage(info.languageCode)
            Locale.setDefault(Locale(info.localeCode))
            postState(VerificationEvent.Verified)
        }
    }
}
