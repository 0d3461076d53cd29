package sa.belrario.rahalapp.feature.orders.list

import presentation.OrderListEvent
import sa.belrario.rahalapp.feature.blocker.BlockerActivity

suspend fun OrderListVM.checkUserActive() {
    val profileModel = profileRepo.getUserModel()
    // A null isActive counts as inactive, so the blocker screen shows too.
    if (profileModel.isActive != true) {
        navigate(OrderListEvent.BlockerEvent(BlockerActivity.BlockerType.INACTIVE))
    }
}
