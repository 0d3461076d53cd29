package presentation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavOptions
import sa.belrario.rahalapp.data.exception.CustomException
import sa.belrario.rahalapp.feature.blocker.BlockerActivity

/**
 * One-off UI events posted by view models; ErrorHandler posts Loading(false) and ShowError.
 */
sealed class OrderListEvent {
    data class Loading(val displayLoading: Boolean = true) : OrderListEvent()
    data class Navigate(@IdRes val destinationId: Int, val args: Bundle? = null, val navOptions: NavOptions? = null) : OrderListEvent()
    object Close : OrderListEvent()
    /**
     * With no argument it carries CustomException.DEFAULT.
     */
    data class ShowError(val customException: CustomException = CustomException.DEFAULT) : OrderListEvent()
    data class OpenBlockerScreen(val type: BlockerActivity.BlockerType) : OrderListEvent()

    data class ShowSuccessMessage(val message : String? = null): OrderListEvent()

    object Back : OrderListEvent()
}
