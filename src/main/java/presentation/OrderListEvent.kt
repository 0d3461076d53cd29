package presentation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavOptions
import sa.belrario.rahalapp.data.exception.CustomException
import sa.belrario.rahalapp.feature.blocker.BlockerActivity

/**
 * One-off UI events posted by view models; ErrorHandler posts Loading(false) and ErrorEvent.
 */
abstract class OrderListEvent {
    data class Loading(val isLoading: Boolean = true) : OrderListEvent()
    data class Navigate(@IdRes val destinationId: Int, val args: Bundle? = null, val navOptions: NavOptions? = null) : OrderListEvent()
    object Close : OrderListEvent()
    /**
     * With no argument it carries CustomException.DEFAULT.
     */
    data class ShowError(val customException: CustomException = CustomException.DEFAULT) : OrderListEvent()
    data class OpenBlockerScreen(val type: BlockerActivity.BlockerType) : OrderListEvent()

    data class ShowSuccessMessage(val message : String? = null): OrderListEvent()

    object Back : OrderListEvent()

    data class ErrorEvent(val throwable: CustomException) : OrderListEvent()
    object NavigateUp : OrderListEvent()
    object Logout : OrderListEvent()
    data class BlockerEvent(val payload: BlockerActivity.BlockerType) : OrderListEvent()
    object LoadFailed : OrderListEvent()
    object ShowEnableGpsDialog : OrderListEvent()
}
