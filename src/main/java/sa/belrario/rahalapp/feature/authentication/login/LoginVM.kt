package sa.belrario.rahalapp.feature.authentication.login

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import dispatchers.DispatcherProvider
import sa.belrario.rahalapp.core.platform.BaseVM
import sa.belrario.rahalapp.data.repository.BaseRepo
import sa.belrario.rahalapp.data.repository.ProfileRepo

/**
 * Holds no state of its own; the OTP request is an extension in this package and reaches the
 * repository through the public repo property.
 */
@HiltViewModel
class LoginVM @Inject constructor(
        val repo: ProfileRepo,
        provider: DispatcherProvider,
        baseRepo: BaseRepo,
) : BaseVM(provider, baseRepo) {

    /**
     * Asks the server to send the code to the number the driver typed (without its leading 0).
     */
    fun sendOtp(phoneNumber: String) = launch { sendOtpRequest(phoneNumber, phoneNumber) }
}
