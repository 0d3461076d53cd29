package app.orders.listeners;

import android.app.Activity;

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
 * Each instance handles one of three fragment results, picked by the callback type passed at
 * construction: 0 a permission grant, 1 an activity result, any other value an order-id result.
 */
public final class OrderResultCallback implements ActivityResultCallback {
    public final int callbackType;
    public final OrderListFragment fragment;

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The callback type selects which of the fragment's registered results this instance handles
        switch (callbackType) {
            case 0: {
                Boolean granted = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                OrderListVM viewModel = fragment.getViewModel();
                Objects.requireNonNull(viewModel);
                // Only an explicit TRUE counts as granted; a null result takes the error path like
                // a denial.
                if (Intrinsics.areEqual(granted, Boolean.TRUE)) {
                    viewModel.checkLocationService();
                    return;
                } else {
                    viewModel.setEvent(new UiEvent.ErrorEvent(CustomException.Companion.newException(R.string.location_permission_required, -1, -1)));
                    return;
                }
            }
            case 1: {
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                OrderListVM viewModel = fragment.getViewModel();
                int resultCode = result.getResultCode();
                Objects.requireNonNull(viewModel);
                // Any code other than RESULT_OK, including cancel, shows the location-permission
                // blocker instead of rechecking the service.
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.checkLocationService();
                    return;
                } else {
                    viewModel.setEvent(new UiEvent.BlockerEvent(BlockerActivity.BlockerType.LOCATION_PERMISSION));
                    return;
                }
            }
            default: {
                OrderIdResult orderIdResult = (OrderIdResult) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                OrderListVM viewModel = fragment.getViewModel();
                Objects.requireNonNull(viewModel);
                // A null result or a null order id is ignored, so closing the screen without
                // picking an order navigates nowhere.
                if ((orderIdResult == null ? null : orderIdResult.orderId) != null) {
                    String orderId = orderIdResult.orderId;
                    Intrinsics.checkNotNullExpressionValue(orderId, "orderId");
                    viewModel.navigateToOrderDetails(orderId);
                    return;
                }
                return;
            }
        }
    }

    /**
     * The callback type must be 0, 1 or another value matching the type of result this callback is
     * registered for, since each branch casts the object to that type.
     */
    public OrderResultCallback(OrderListFragment orderListFragment, int callbackType) {
        this.callbackType = callbackType;
        this.fragment = orderListFragment;
    }
}
