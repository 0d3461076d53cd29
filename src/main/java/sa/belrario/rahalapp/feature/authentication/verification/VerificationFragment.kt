/*
 * Runs the OTP verification screen, with VerificationVM holding the countdown and doing the
 * network calls. The fragment renders the VerificationEvent states that the view model posts, and
 * forwards resend and back taps to it. It also wires the OTP input view and an SMS receiver. The
 * receiver lives from onStart to onStop. On a Verified state the fragment asks the view model to
 * navigate to home. onResume uses the view model's lastTickTime and timeoutMillis to end a
 * countdown that expired while the screen was hidden.
 */
package sa.belrario.rahalapp.feature.authentication.verification

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import com.google.android.gms.auth.api.phone.SmsRetriever
import dagger.hilt.android.AndroidEntryPoint
import app.binding.OtpVerifyBinding
import presentation.UiState
import presentation.UiEvent
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.extension.runInDebugVariant
import verification.OtpInputListener
import verification.OtpSmsListener
import verification.SmsReceiver
import verification.VerificationEvent
import verification.VerificationFragmentArgs
import sa.belrario.rahalapp.core.utils.setState

@AndroidEntryPoint
class VerificationFragment :
    Hilt_VerificationFragment<OtpVerifyBinding>() {

    private val viewModelLazy: Lazy<VerificationVM> = viewModels()
    /**
     * Renaming the JVM getter keeps this property from clashing with the getViewModel() override,
     * which would otherwise share its JVM signature.
     */
    @get:JvmName("verificationVM") val viewModel: VerificationVM get() = viewModelLazy.value

    override fun getViewModel(): VerificationVM = viewModel

    private var smsReceiver: SmsReceiver? = null
    private val navArgs by navArgs<VerificationFragmentArgs>()

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires; each returned result is handed to extractOtp.
     */
    val otpLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        extractOtp(result)
    }

    fun isBackNavigationEnabled() = true

    override fun onBeforeDestroyView() {
        smsReceiver = null
    }

    override fun createViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?): OtpVerifyBinding {
        return OtpVerifyBinding.inflate(layoutInflater, container, false)
    }

    override fun onEvent(event: UiState) {
        when (event) {
            // Pops every back-stack entry above nav_login, keeping nav_login itself, so Back from
            // home skips this screen.
            VerificationEvent.Verified -> {
                viewModel.setEvent(
                    UiEvent.Navigate(
                        destinationId = R.id.homeFragment,
                        navOptions = NavOptions.Builder()
                            .setPopUpTo(R.id.nav_login, false)
                            .build()
                    )
                )
            }
            is VerificationEvent.OtpMessage -> {
                // The entered code is cleared each time a resend reports its message, so stale
                // digits are not resubmitted.
                showMessage(event.message.orEmpty())
                binding?.viewOtp?.setOTP("")
            }
            is VerificationEvent.SetOtp -> binding?.viewOtp?.setOTP(event.code)
            is VerificationEvent.ResendState -> binding?.apply {
                // A null text means the countdown is not showing, so the "not received" prompt is
                // shown instead.
                tvTimer.text = event.text ?: getString(R.string.not_receive_code)
                tvSendAgain.setState(event.enabled)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The countdown may have run out while the screen was in the background
        if (System.currentTimeMillis() - viewModel.lastTickTime >= viewModel.timeoutMillis) {
            // Example: with timeoutMillis 60000 and a resume 61000 ms after lastTickTime, 61000 >=
            // 60000, so onFinish runs by hand. If timer is null, nothing happens.
            viewModel.timer?.onFinish()
        }
    }

    override fun onStart() {
        super.onStart()
        // A fresh receiver is created on every start because onBeforeDestroyView drops the reference; its
        // listener holds this fragment, so it must not outlive the view.
        smsReceiver = SmsReceiver().apply {
            listener = OtpSmsListener(this@VerificationFragment)
        }

        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Registered against the activity, so onStop must unregister this same instance.
        requireActivity().registerReceiver(smsReceiver, filter)
    }

    override fun onStop() {
        super.onStop()
        // Balances the registration made in onStart, so each start/stop pair registers and
        // unregisters exactly one receiver.
        requireActivity().unregisterReceiver(smsReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            tvPhone.text = navArgs.otpResponse.mobileNumber
            viewOtp.setOtpListener(OtpInputListener(this@VerificationFragment, this))
            tvSendAgain.setOnClickListener { viewModel.resendOtp() }
            tvBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }

        // The first child of viewOtp is treated as the view's text field and passed to
        // setupOtpInput.
        val rootInput = binding?.viewOtp?.getChildAt(0) as EditText
        setupOtpInput(rootInput)

        runInDebugVariant {
            // Debug builds prefill a fixed code so the screen can be exercised quickly.
            binding?.viewOtp?.setOTP("123456")
        }
    }

}
