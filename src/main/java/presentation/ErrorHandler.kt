/*
 * A coroutine exception handler that reports any failure through a view model. It first turns
 * loading off. Unauthorized errors go to the view model when it can take them. Other errors are
 * offered to the onError callback, and if the callback does not handle one, it is posted as an
 * error event.
 */
package presentation

import kotlinx.coroutines.CoroutineExceptionHandler
import sa.belrario.rahalapp.core.platform.BaseVM
import sa.belrario.rahalapp.data.exception.CustomException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The key is passed to AbstractCoroutineContextElement, so the handler is stored in a coroutine
 * context under that key.
 */
class ErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: BaseVM,
    private val onError: (CustomException) -> Boolean
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.setEvent(UiEvent.Loading(false))
        val customException: CustomException
        if (exception is CustomException) {
            customException = exception
            // This returns early, so onError is never called and no error event is posted for a
            // handled unauthorized error.
            if (customException.isUnAuthorized() && viewModel.canHandleUnauthorized()) {
                viewModel.handleUnauthorized()
                return
            }
        } else {
            // Any other throwable is replaced by the default exception, so its details never reach
            // onError or the error event.
            customException = CustomException.defaultException()
            // the message is built but not used
            "------ Unexpected Error ------ \n $exception"
        }
        // onError returns true when it has handled the error itself; false posts ErrorEvent.
        if (!onError(customException)) {
            viewModel.setEvent(UiEvent.ErrorEvent(customException))
        }
    }

}
