package sa.belrario.rahalapp.core.platform

import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import dispatchers.AppDispatchers
import base.ExceptionHandler
import base.ListingState
import base.OrderListEvent
import sa.belrario.rahalapp.data.repository.BaseRepo

/**
 * Holds view state as LiveData (latest value kept) and one-off events as a SharedFlow with no
 * replay.
 */
abstract class BaseVM(
    protected val dispatchers: AppDispatchers,
    protected val repo : BaseRepo,
): ViewModel() {

    private val _viewState = MutableLiveData<ListingState>()
    val viewState: LiveData<ListingState>
        get() = _viewState

    /**
     * No replay and no buffer: emit suspends until collectors take the event, and events sent
     * while nothing collects are dropped.
     */
    private val _events = MutableSharedFlow<OrderListEvent>()
    val events: SharedFlow<OrderListEvent> = _events.asSharedFlow()

    open val isActive = true


    @CallSuper
    override fun onCleared() {
        onCleanup()
        super.onCleared()
    }


    open fun onCleanup() {}

    protected fun launchSuspendingBlock(
        showLoading: Boolean = true,
        onError: ((Throwable) -> Boolean) = { false },
        block:  suspend  CoroutineScope.() -> Unit
    ) {
        // Loading is only turned on when requested, but always turned off on success; on failure
        // it is left to the error handler.
        if (showLoading)
            setEvent(OrderListEvent.Loading(showLoading))
        viewModelScope.launch(ExceptionHandler(CoroutineExceptionHandler, this, onError)){
             block()
            setEvent(OrderListEvent.Loading(false))
        }

    }

    fun logoutUser() {
        // Returning true marks the error handled; the session is cleared and Logout sent even when
        // the remote calls fail.
        launchSuspendingBlock(onError = {
            repo.userManager.clearSession()
            setEvent(OrderListEvent.Logout)
            true
        }) {
            repo.profileRepo.revokeFcmToken()
            repo.profileRepo.logout()
            repo.userManager.clearSession()
            setEvent(OrderListEvent.Logout)
        }

    }


    /**
     * Emission runs in its own coroutine so callers need not suspend; order between rapid calls is
     * not guaranteed.
     */
    fun setEvent(event: OrderListEvent) {
        viewModelScope.launch {
            _events.emit(event)
        }
    }

    fun setViewState(state: ListingState) {
        _viewState.value = state
    }


}
