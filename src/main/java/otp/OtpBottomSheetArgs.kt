package otp

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of otpBottomSheet: the server's OTP message of the action.
 */
data class OtpBottomSheetArgs(val message: String) : NavArgs {
    /**
     * Stores under "message", the key fromBundle reads.
     */
    fun toBundle() = Bundle().apply { putString("message", message) }

    companion object {
        /**
         * A bundle without the key yields an empty message.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = OtpBottomSheetArgs(bundle.getString("message").orEmpty())
    }
}
