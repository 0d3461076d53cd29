package common

/**
 * The languages the driver can choose, by the code the server and the app's locale use.
 */
enum class Languages(val code: String) {
    /**
     * Codes are lowercase, and of() compares them case-sensitively, so "AR" maps to ENGLISH.
     */
    ARABIC("ar"),
    ENGLISH("en");

    companion object {
        /**
         * Any other language is shown as English.
         */
        fun of(code: String?) = values().firstOrNull { it.code == code } ?: ENGLISH
    }
}
