/*
 * Groups fixed constants in nested objects: sign-in values under Debug, endpoint paths under Api,
 * and a splash delay, web links and a contact number under Static.
 */
package sa.belrario.rahalapp.data

object Config {

    object Debug {
        object User {
            const val MOBILE = "500000020"
            const val OTP = "123456"
        }
    }

    object Api {
        const val LOCATION = "api/v1/location"
        const val AUTHENTICATION = "api/v1/authentication"
        const val SEND_OTP = "api/v1/otp"
        const val REJECTION_REASONS = "api/v1/vendor-rejection-reasons"
        const val USER = "api/v1/users"
        const val ORDERS = "api/v1/orders"
        /**
         * ORDER_DETAILS, TRIP and TRIP_STOP hold an {id} placeholder that has to be filled with a
         * real id before the request is sent.
         */
        const val ORDER_DETAILS = "api/v1/orders/{id}"
        const val TRIP = "api/v1/trips/{id}"
        const val TRIPS = "api/v1/trips"
        const val TRIP_STOP = "api/v1/trips/{id}/stops"
    }

    object Static {
        /**
         * The value is in milliseconds, so 3000L is three seconds.
         */
        const val SPLASH_DELAY_IN_MILLIS = 3000L
        const val PRIVACY_POLICY = "https://company.example//terms-conditions#privacy-policy"
        const val TERMS_CONDITIONS = "https://company.example//terms-conditions"
        const val WHATS_APP_NUMBER = "966500000000"
    }
}
