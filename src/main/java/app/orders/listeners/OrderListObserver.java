/*
 * Routes values observed for the order list screen into its view model. Filter emissions are acted
 * on only while the fragment's view lifecycle is RESUMED. A status-change emission reloads the
 * orders and then removes its key from the current back stack entry's saved state. The cast
 * applied to each emitted value depends on the type code fixed at construction, so an instance
 * must only observe a source that emits the matching type.
 */
package app.orders.listeners;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import sa.belrario.rahalapp.feature.orders.list.OrderListFragment;
import sa.belrario.rahalapp.feature.orders.list.OrderListVM;
import sa.belrario.rahalapp.feature.orders.list.filter.OrderFilter;

import sa.belrario.rahalapp.core.utils.AppUtils;

/**
 * One observer type serves three sources, chosen by observerType: 0 sets the filter, 1 applies a
 * filter's date range and reloads, any other value reloads after an order status change.
 */
public final class OrderListObserver implements Observer {
    public final int observerType;
    public final OrderListFragment fragment;

    public OrderListObserver(OrderListFragment orderListFragment, int observerType) {
        this.observerType = observerType;
        this.fragment = orderListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Calendar instance;
        // The type code never changes after construction, so a given instance always takes the
        // same branch.
        switch (observerType) {
            case 0: {
                OrderFilter orderFilter = (OrderFilter) obj;
                // Fails fast here if the observer was built with a null fragment.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // An emission that arrives while the view is only CREATED or STARTED is dropped,
                // not queued, and this code never reapplies it later.
                if (fragment.getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    fragment.getViewModel().setFilter(orderFilter);
                    return;
                }
                return;
            }
            case 1: {
                OrderFilter orderFilter = (OrderFilter) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    OrderListVM viewModel = fragment.getViewModel();
                    Objects.requireNonNull(viewModel);
                    // Sets the date range of the selected filter, then reloads from the first page
                    int filterIndex = orderFilter == null ? -1 : OrderListVM.FilterSwitchMap.$SwitchMap$sa$belrario$rahalapp$feature$orders$list$filter$OrderFilter[orderFilter.ordinal()];
                    // A null filter gives -1. Any index other than 1, 2 or 3, including -1, falls
                    // to the branch that clears both dates.
                    if (filterIndex == 1) {
                        instance = Calendar.getInstance();
                        // Minutes and seconds keep the current time, and start and end get the
                        // same formatted value.
                        instance.set(Calendar.HOUR_OF_DAY, 0);
                        Date time = instance.getTime();
                        Intrinsics.checkNotNullExpressionValue(time, "getInstance().apply {\n  \u20260)\n                }.time");
                        // The chained assignment stores the same formatted string in both fields,
                        // so the range covers a single day.
                        viewModel.endDate = viewModel.startDate = AppUtils.formatDate(time);
                    } else if (filterIndex == 2) {
                        instance = Calendar.getInstance();
                        // Sunday and Friday, both within the current calendar week.
                        instance.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                        Date startTime = instance.getTime();
                        Intrinsics.checkNotNullExpressionValue(startTime, "getInstance().apply {\n  \u2026ay\n                }.time");
                        viewModel.startDate = AppUtils.formatDate(startTime);
                        Calendar endInstance = Calendar.getInstance();
                        endInstance.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
                        Date endTime = endInstance.getTime();
                        Intrinsics.checkNotNullExpressionValue(endTime, "getInstance().apply {\n  \u2026ay\n                }.time");
                        viewModel.endDate = AppUtils.formatDate(endTime);
                    } else if (filterIndex != 3) {
                        viewModel.startDate = null;
                        viewModel.endDate = null;
                    } else {
                        instance = Calendar.getInstance();
                        // With getActualMaximum the end is day 28 to 31 of the current month, e.g.
                        // 29 for February in a leap year.
                        instance.set(Calendar.DAY_OF_MONTH, 1);
                        Date startTime = instance.getTime();
                        Intrinsics.checkNotNullExpressionValue(startTime, "getInstance().apply {\n  \u20261)\n                }.time");
                        viewModel.startDate = AppUtils.formatDate(startTime);
                        Calendar endInstance = Calendar.getInstance();
                        // The end comes from a separate Calendar, so its time of day is the
                        // current time rather than a reset value.
                        endInstance.set(Calendar.DAY_OF_MONTH, endInstance.getActualMaximum(Calendar.DAY_OF_MONTH));
                        Date endTime = endInstance.getTime();
                        Intrinsics.checkNotNullExpressionValue(endTime, "getInstance().apply {\n  \u2026))\n                }.time");
                        viewModel.endDate = AppUtils.formatDate(endTime);
                    }
                    // The reload runs for every filter index, including the cleared case, but only
                    // inside the RESUMED check.
                    viewModel.loadOrders(1);
                    return;
                }
                return;
            }
            default:
                // The cast throws if this source emits anything other than a String or null.
                String status = (String) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Unlike the filter branches, this reload runs regardless of the view's lifecycle
                // state.
                OrderListVM.loadOrdersWithDefaults(fragment.getViewModel(), 0, 1);
                NavBackStackEntry currentBackStackEntry = FragmentKt.findNavController(fragment).getCurrentBackStackEntry();
                if (currentBackStackEntry != null) {
                    SavedStateHandle savedStateHandle = currentBackStackEntry.getSavedStateHandle();
                    // With no current entry or no saved state handle, the reload has already
                    // happened and the key is simply left in place.
                    if (savedStateHandle == null) {
                        return;
                    }
                    // Removing the key after the reload means the entry no longer holds the
                    // status-change value once it has been handled.
                    savedStateHandle.remove("ORDER_STATUS_CHANGED");
                    return;
                }
                return;
        }
    }
}
