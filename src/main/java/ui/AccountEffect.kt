package ui

import presentation.UiEvent

/**
 * One-off requests of the account screen on the way to going on duty.
 */
sealed class AccountEffect : UiEvent() {
    /**
     * Permission is missing and is asked for before going on duty.
     */
    object RequestLocationPermission : AccountEffect()

    /** Location is off: ask the user to turn it on through the location settings check. */
    object CheckLocationSettings : AccountEffect()
}
