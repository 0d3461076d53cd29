/*
 * Holds remote config key names. Two instruction texts each get three keys with the suffixes ar,
 * en and ur, and one more key holds a JSON force-update value.
 */
package sa.belrario.rahalapp.data

object RemoteConfigKey {
    /**
     * Each key in a group differs only by its suffix, so adding a suffix means adding a key to
     * both groups.
     */
    const val OTP_INSTRUCTIONS_AR = "otp_delivery_instructions_ar"
    const val OTP_INSTRUCTIONS_EN = "otp_delivery_instructions_en"
    const val OTP_INSTRUCTIONS_UR = "otp_delivery_instructions_ur"

    const val OTP_CONFIRM_ARRIVING_AT_CUSTOMER_AR = "otp_confirm_arriving_at_customer_instructions_ar"
    const val OTP_CONFIRM_ARRIVING_AT_CUSTOMER_EN = "otp_confirm_arriving_at_customer_instructions_en"
    const val OTP_CONFIRM_ARRIVING_AT_CUSTOMER_UR = "otp_confirm_arriving_at_customer_instructions_ur"

    /** ForceUpdateModel as JSON: the oldest version still allowed and the store listing. */
    const val FORCE_UPDATE = "force_update"
}
