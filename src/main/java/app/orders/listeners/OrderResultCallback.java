package app.orders.listeners;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import results.OrderIdResult;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import presentation.UiEvent;

import sa.belrario.rahalapp.R;
import sa.belrario.rahalapp.data.exception.CustomException;
import sa.belrario.rahalapp.feature.blocker.BlockerActivity;
import sa.belrario.rahalapp.feature.orders.list.OrderListFragment;
import sa.belrario.rahalapp.feature.orders.list.OrderListVM;

/**
 * Each instance handles one of three fragment results, picked by the class id passed at
 * construction: 0 a permission grant, 1 an activity result, any other value an order-id result.
 */
public final class OrderResultCallback implements ActivityResultCallback {
    public final int $r8$classId;
    public final OrderListFragment f$0;

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The class id selects which of the fragment's registered results this instance handles
        int classId = this.$r8$classId;
        OrderListFragment this$0 = this.f$0;
        switch (classId) {
            case 0:
                Boolean granted = (Boolean) obj;
                int startValue = OrderListFragment.START_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                OrderListVM viewModel = this$0.getViewModel();
                Objects.requireNonNull(viewModel);
                // Only an explicit TRUE counts as granted; a null result takes the error path like
                // a denial.
                if (Intrinsics.areEqual(granted, Boolean.TRUE)) {
                    viewModel.checkLocationService();
                    return;
                } else {
                    viewModel.postEvent(new UiEvent.ErrorEvent(CustomException.Companion.newException(R.string.location_permission_required, -1, -1)));
                    return;
                }
            case 1:
                ActivityResult result = (ActivityResult) obj;
                int startValue2 = OrderListFragment.START_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                OrderListVM viewModel2 = this$0.getViewModel();
                int resultCode = result.getResultCode();
                Objects.requireNonNull(viewModel2);
                // -1 is Activity.RESULT_OK; any other code, including cancel, shows the
                // location-permission blocker instead of rechecking the service.
                if (resultCode == -1) {
                    viewModel2.checkLocationService();
                    return;
                } else {
                    viewModel2.postEvent(new UiEvent.BlockerEvent(BlockerActivity.BlockerType.LOCATION_PERMISSION));
                    return;
                }
            default:
                OrderIdResult orderIdResult = (OrderIdResult) obj;
                int startValue3 = OrderListFragment.START_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                OrderListVM viewModel3 = this$0.getViewModel();
                Objects.requireNonNull(viewModel3);
                // A null result or a null order id is ignored, so closing the screen without
                // picking an order navigates nowhere.
                if ((orderIdResult == null ? null : orderIdResult.orderId) != null) {
                    String orderId = orderIdResult.orderId;
                    Intrinsics.checkNotNullExpressionValue(orderId, "orderId");
                    viewModel3.navigateToOrderDetails(orderId);
                    return;
                }
                return;
        }
    }

    /**
     * The class id must be 0, 1 or another value matching the type of result this callback is
     * registered for, since each branch casts the object to that type.
     */
    public OrderResultCallback(OrderListFragment orderListFragment, int classId) {
        this.$r8$classId = classId;
        this.f$0 = orderListFragment;
    }
}
