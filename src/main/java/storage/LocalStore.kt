package storage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import appnavigation.NavigationEvent

/**
 * Carries the navigation asked for from outside a screen (a notification tap or an order deep
 * link) until the orders list reads it; the latest event is kept.
 */
class LocalStore {

    private val _navigationState = MutableLiveData<NavigationEvent>()
    val navigationState: LiveData<NavigationEvent>
        get() = _navigationState

    fun navigate(event: NavigationEvent) {
        // The value must be set on the main thread, since MutableLiveData throws otherwise. A new
        // event replaces one that is still unread.
        _navigationState.value = event
    }
}
