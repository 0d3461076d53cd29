/*
 * Routes three kinds of activity results back into an AccountFragment's view model, with the
 * callbackType fixed at construction deciding how the untyped result object is cast and handled. A
 * permission grant or an OK result from a launched activity starts location tracking. A refused
 * permission raises an error event, and any other activity result raises a blocker event. An
 * order-id result becomes a navigation event to order details. Each branch fetches the view model
 * from the fragment when the result arrives, so the fragment must be able to supply it then.
 */
package app.account.listeners;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import results.OrderIdResult;

import kotlin.jvm.internal.Intrinsics;

import orderdetails.OrderDetailsFragmentArgs;

import java.util.Objects;

import presentation.UiEvent;

import sa.belrario.rahalapp.R;
import sa.belrario.rahalapp.core.platform.BaseVM;
import sa.belrario.rahalapp.data.exception.CustomException;
import sa.belrario.rahalapp.feature.account.AccountFragment;
import sa.belrario.rahalapp.feature.account.AccountVM;
import sa.belrario.rahalapp.feature.blocker.BlockerActivity;

public final class AccountResultHandler<O> implements ActivityResultCallback<O> {
    public final int callbackType;
    public final AccountFragment accountFragment;

    @Override
    public final void onActivityResult(Object object) {
        // Only 0 and 1 have their own cases; every other value falls to the order-id branch, so
        // its cast throws if a different result type is delivered there.
        switch (this.callbackType) {
            case 0: {
                AccountFragment fragment = this.accountFragment;
                Boolean granted = (Boolean) object;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AccountVM vm = fragment.getViewModel();
                Objects.requireNonNull(vm);
                // Comparing with areEqual treats a null result like false, so only a definite true
                // starts tracking.
                if (Intrinsics.areEqual(granted, true)) {
                    vm.startLocationTracking();
                    return;
                }
                CustomException ex = CustomException.Companion.newException(R.string.location_permission_required, -1, -1);
                vm.setEvent(new UiEvent.ErrorEvent(ex));
                return;
            }
            case 1: {
                AccountFragment fragment = this.accountFragment;
                ActivityResult result = (ActivityResult) object;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AccountVM vm = fragment.getViewModel();
                int resultCode = result.getResultCode();
                Objects.requireNonNull(vm);
                // Any code other than RESULT_OK, cancellation included, shows the
                // location-permission blocker instead of starting tracking.
                if (resultCode == Activity.RESULT_OK) {
                    vm.startLocationTracking();
                    return;
                }
                vm.setEvent(new UiEvent.BlockerEvent(BlockerActivity.BlockerType.LOCATION_PERMISSION));
                return;
            }
            default: {
                AccountFragment fragment = this.accountFragment;
                OrderIdResult result = (OrderIdResult) object;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BaseVM vm = fragment.getViewModel();
                Objects.requireNonNull(vm);
                // A null result, or a result without an order id, is ignored and no event is
                // raised.
                if ((result == null ? null : result.orderId) != null) {
                    String orderId = result.orderId;
                    Intrinsics.checkNotNullExpressionValue(orderId, "orderId");

                    Bundle bundle = new OrderDetailsFragmentArgs(orderId).toBundle();

                    vm.setEvent(new UiEvent.Navigate(R.id.nav_order_details, bundle, null));
                }
                return;
            }
        }
    }

    public AccountResultHandler(AccountFragment accountFragment, int callbackType) {
        this.callbackType = callbackType;
        this.accountFragment = accountFragment;
    }
}
