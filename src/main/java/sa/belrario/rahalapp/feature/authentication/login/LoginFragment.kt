/*
 * Builds the phone-number login screen. It gives the window a white background with dark
 * status-bar icons, turns part of the terms text into a tappable link, and wires the login and
 * language buttons. LoginVM is the view model, and onEvent shows the OTP failure it publishes on
 * the phone field.
 */
package sa.belrario.rahalapp.feature.authentication.login

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentLoginBinding
import presentation.UiState
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.extension.runInDebugVariant
import sa.belrario.rahalapp.core.utils.setSafeClickListener
import app.ui.actions.FilterClickListener
import app.ui.actions.AuthResult
import presentation.UiEvent

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding>() {

    private val loginViewModel: LoginVM by viewModels()

    override fun getViewModel(): LoginVM = loginViewModel

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginBinding {
        return FragmentLoginBinding.bind(inflater.inflate(R.layout.fragment_login, container, false))
    }

    override fun onEvent(event: UiState) {
        when (event) {

            is AuthResult.OtpFailure -> binding.apply {
                // Puts the server's otpMessage into the phone view's error text. The nested views
                // are read through the custom view's nullable binding.
                saudiPhoneNumView.setErrorState(false, event.otpMessage, saudiPhoneNumView.binding?.tvErrorView, saudiPhoneNumView.binding?.llPhoneNumber)
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {

            runInDebugVariant {
                // Debug builds start with a phone number already filled in.
                saudiPhoneNumView.phoneNumber = "500000020"
            }

            requireActivity().window.setBackgroundDrawableResource(R.color.white)

            // A light status-bar appearance draws dark icons, which stay visible over the white
            // background set just above.
            WindowInsetsControllerCompat(
                    requireActivity().window,
                    requireView()
            ).isAppearanceLightStatusBars = true

            val text = tvPolicy
            // Define the primary URL span
            val primaryUrlSpan = URLSpan("https://app.example//terms-conditions")

            val spannableString = SpannableString(text.context.getString(R.string.terms_conditions))
            // Set the primary URL span on the link

            val startIndex = spannableString.indexOf(text.context.getString(R.string.terms_conditions_link))
            // endIndex holds the same start position, and the link length is added in setSpan. If
            // the link text starts at index 11 and is 5 characters long, the span runs from 11 to
            // 16.
            val endIndex = spannableString.indexOf(text.context.getString(R.string.terms_conditions_link))

            spannableString.setSpan(
                    primaryUrlSpan,
                    startIndex,
                    endIndex + text.context.getString(R.string.terms_conditions_link).length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Set the spannable string to the TextView

            text.text = spannableString

            // Make the TextView clickable with primary URL span
            if (primaryUrlSpan.url != null) {
                // LinkMovementMethod makes the TextView pass taps on to its URLSpan. Without it
                // the link is styled but does not respond to taps.
                text.movementMethod = LinkMovementMethod.getInstance()
            }


            btnLogin.setOnClickListener(FilterClickListener(this@LoginFragment, this))
            btnLanguage.setSafeClickListener {
                // The language screen is reached by sending a Navigate event through the view
                // model, not by navigating here.
                getViewModel().setEvent(UiEvent.Navigate(R.id.changeLanguageFragment))
            }
            // Focuses the phone input with the keyboard open. This is skipped when the phone
            // view's binding is null.
            saudiPhoneNumView.binding?.etPhoneNumber?.let { showKeyboard(it) }
        }

    }


}
