/*
 * Loads the user model from profileRepo and sets an inactive blocker event unless the user is
 * active.
 */
package sa.belrario.rahalapp.feature.orders.list

import presentation.UiEvent
import sa.belrario.rahalapp.feature.blocker.BlockerActivity

suspend fun OrderListVM.checkUserActive() {
    val profileModel = profileRepo.getUserModel()
    // A null isActive also blocks.
    if (profileModel.isActive != true) {
        setEvent(UiEvent.BlockerEvent(BlockerActivity.BlockerType.INACTIVE))
    }
}
