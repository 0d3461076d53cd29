/*
 * The event types a view model can post. Data classes compare by their fields, and objects are
 * singletons.
 */
package presentation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavOptions
import sa.belrario.rahalapp.data.exception.CustomException
import sa.belrario.rahalapp.feature.blocker.BlockerActivity

/**
 * One-off UI events posted by view models; ErrorHandler posts Loading(false) and ErrorEvent.
 */
abstract class UiEvent {
    /**
     * With no argument it means loading started; passing false ends it.
     */
    data class Loading(val isLoading: Boolean = true) : UiEvent()
    /**
     * args and navOptions default to null, so navigation then uses neither.
     */
    data class Navigate(@IdRes val destinationId: Int, val args: Bundle? = null, val navOptions: NavOptions? = null) : UiEvent()
    object Close : UiEvent()
    /**
     * Without an argument it carries CustomException.DEFAULT.
     */
    data class ShowError(val customException: CustomException = CustomException.DEFAULT) : UiEvent()
    data class OpenBlockerScreen(val type: BlockerActivity.BlockerType) : UiEvent()

    data class ShowSuccessMessage(val message : String? = null): UiEvent()

    object Back : UiEvent()

    data class ErrorEvent(val throwable: CustomException) : UiEvent()
    object NavigateUp : UiEvent()
    object Logout : UiEvent()
    data class BlockerEvent(val payload: BlockerActivity.BlockerType) : UiEvent()
    object LoadFailed : UiEvent()
    object ShowEnableGpsDialog : UiEvent()
}
