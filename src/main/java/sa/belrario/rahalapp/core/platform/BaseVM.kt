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
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import dispatchers.DispatcherProvider
import presentation.ErrorHandler
import presentation.UiState
import presentation.UiEvent
import sa.belrario.rahalapp.data.repository.BaseRepo

/**
 * Holds view state as LiveData (latest value kept) and one-off events as a SharedFlow with no
 * replay.
 */
abstract class BaseVM(
    protected val dispatchers: DispatcherProvider,
    private val repo : BaseRepo,
): ViewModel() {

    private val _viewState = MutableLiveData<UiState>()
    val viewState: LiveData<UiState>
        get() = _viewState

    /**
     * No replay and no buffer: emit suspends until collectors take the event, and events sent
     * while nothing collects are dropped.
     */
    private val _events = MutableSharedFlow<UiEvent>()
    val events: SharedFlow<UiEvent> = _events.asSharedFlow()

    open val isActive = true


    @CallSuper
    override fun onCleared() {
        onCleanup()
        cancelTimer()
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
            setEvent(UiEvent.Loading(showLoading))
        viewModelScope.launch(ErrorHandler(CoroutineExceptionHandler, this, onError)){
             block()
            setEvent(UiEvent.Loading(false))
        }

    }

    fun logoutUser() {
        // Returning true marks the error handled; the session is cleared and Logout sent even when
        // the remote calls fail.
        launchSuspendingBlock(onError = {
            repo.userManager.clearSession()
            setEvent(UiEvent.Logout)
            true
        }) {
            repo.profileRepo.revokeFcmToken()
            repo.profileRepo.logout()
            repo.userManager.clearSession()
            setEvent(UiEvent.Logout)
        }

    }


    /**
     * Emission runs in its own coroutine so callers need not suspend; order between rapid calls is
     * not guaranteed.
     */
    fun setEvent(event: UiEvent) {
        viewModelScope.launch {
            _events.emit(event)
        }
    }

    fun setViewState(state: UiState) {
        _viewState.value = state
    }

    /**
     * Like setViewState, from any thread; the value reaches observers on the main thread.
     */
    fun postState(state: UiState) = _viewState.postValue(state)

    /**
     * Whether the launch helpers without a loading argument show the loading dialog.
     */
    open fun shouldShowLoader(): Boolean = true

    open fun cancelTimer() {}

    /**
     * ErrorHandler hands a 401 here when this returns true: the session has expired.
     */
    open fun canHandleUnauthorized(): Boolean = true

    /**
     * Ends the expired session without another call to the server, which would answer 401 again.
     */
    open fun handleUnauthorized() {
        repo.userManager.clearSession()
        setEvent(UiEvent.Logout)
    }

    fun launch(
        showLoading: Boolean = shouldShowLoader(),
        onError: ((Throwable) -> Boolean) = { false },
        block: suspend CoroutineScope.() -> Unit
    ) = launchSuspendingBlock(showLoading, onError, block)

    /**
     * Runs in the application's scope, so it goes on after this view model is cleared.
     */
    fun launchGlobal(block: suspend CoroutineScope.() -> Unit) = launchIn(GlobalScope, dispatchers.main, { false }, block)

    /**
     * Runs to its end even when this view model is cleared meanwhile.
     */
    fun launchInNonCancellableScope(onError: (Throwable) -> Boolean = { false }, block: suspend CoroutineScope.() -> Unit) =
        launchIn(viewModelScope, NonCancellable, onError, block)

    /**
     * Launches [block] in [scope] with [context] and the error handler, the loading dialog shown
     * around it when shouldShowLoader says so.
     */
    private fun launchIn(
        scope: CoroutineScope,
        context: CoroutineContext,
        onError: (Throwable) -> Boolean,
        block: suspend CoroutineScope.() -> Unit
    ) {
        val showLoading = shouldShowLoader()
        if (showLoading) setEvent(UiEvent.Loading(true))
        scope.launch(context + ErrorHandler(CoroutineExceptionHandler, this, onError)) {
            block()
            if (showLoading) setEvent(UiEvent.Loading(false))
        }
    }
}
