/*
 * UI state for the location service; Stopped is its only case.
 */
package app.blocker.injection

import presentation.UiState

sealed class ServiceState : UiState() {
    object Stopped : ServiceState()
}
