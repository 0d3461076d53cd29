/*
 * UI events that report whether location services were on once permission was granted.
 */
package app.blocker.injection

import presentation.UiEvent

sealed class LocationState : UiEvent() {
    object Disabled : LocationState()
    object Enabled : LocationState()
}
