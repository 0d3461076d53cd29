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
 * One observer type serves three sources, chosen by the class id: 0 sets the filter, 1 applies a
 * filter's date range and reloads, any other value reloads after an order status change.
 */
public final class OrderListObserver implements Observer {
    public final int $r8$classId;
    public final OrderListFragment f$0;

    public OrderListObserver(OrderListFragment orderListFragment, int classId) {
        this.$r8$classId = classId;
        this.f$0 = orderListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Calendar instance;
        int classId = this.$r8$classId;
        OrderListFragment this$0 = this.f$0;
        switch (classId) {
            case 0:
                OrderFilter orderFilter = (OrderFilter) obj;
                int startValue = OrderListFragment.START_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Changes that arrive while the view is not resumed are dropped, not queued, so a
                // filter emitted in the background has no effect.
                if (this$0.getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    this$0.getViewModel().setFilter(orderFilter);
                    return;
                }
                return;
            case 1:
                OrderFilter orderFilter2 = (OrderFilter) obj;
                int startValue2 = OrderListFragment.START_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (this$0.getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    OrderListVM viewModel = this$0.getViewModel();
                    Objects.requireNonNull(viewModel);
                    // Sets the date range of the selected filter, then reloads from the first page
                    int filterIndex = orderFilter2 == null ? -1 : OrderListVM.FilterSwitchMap.$SwitchMap$sa$belrario$rahalapp$feature$orders$list$filter$OrderFilter[orderFilter2.ordinal()];
                    if (filterIndex == 1) {
                        instance = Calendar.getInstance();
                        // Field 11 is Calendar.HOUR_OF_DAY; minutes and seconds keep the current
                        // time, and start and end get the same formatted value.
                        instance.set(11, 0);
                        Date time = instance.getTime();
                        Intrinsics.checkNotNullExpressionValue(time, "getInstance().apply {\n  \u20260)\n                }.time");
                        viewModel.endDate = viewModel.startDate = AppUtils.formatDate(time);
                    } else if (filterIndex == 2) {
                        instance = Calendar.getInstance();
                        // Field 7 is Calendar.DAY_OF_WEEK; 1 is Sunday and 6 is Friday, both
                        // within the current calendar week.
                        instance.set(7, 1);
                        Date time2 = instance.getTime();
                        Intrinsics.checkNotNullExpressionValue(time2, "getInstance().apply {\n  \u2026ay\n                }.time");
                        viewModel.startDate = AppUtils.formatDate(time2);
                        Calendar instance2 = Calendar.getInstance();
                        instance2.set(7, 6);
                        Date time3 = instance2.getTime();
                        Intrinsics.checkNotNullExpressionValue(time3, "getInstance().apply {\n  \u2026ay\n                }.time");
                        viewModel.endDate = AppUtils.formatDate(time3);
                    } else if (filterIndex != 3) {
                        viewModel.startDate = null;
                        viewModel.endDate = null;
                    } else {
                        instance = Calendar.getInstance();
                        // Field 5 is Calendar.DAY_OF_MONTH; with getActualMaximum the end is day
                        // 28 to 31 of the current month, e.g. 29 for February in a leap year.
                        instance.set(5, 1);
                        Date time4 = instance.getTime();
                        Intrinsics.checkNotNullExpressionValue(time4, "getInstance().apply {\n  \u20261)\n                }.time");
                        viewModel.startDate = AppUtils.formatDate(time4);
                        Calendar instance3 = Calendar.getInstance();
                        instance3.set(5, instance3.getActualMaximum(5));
                        Date time5 = instance3.getTime();
                        Intrinsics.checkNotNullExpressionValue(time5, "getInstance().apply {\n  \u2026))\n                }.time");
                        viewModel.endDate = AppUtils.formatDate(time5);
                    }
                    // Reloading starts from page 1 so results from the old range are not appended
                    // to.
                    viewModel.loadOrders(1);
                    return;
                }
                return;
            default:
                String status = (String) obj;
                int startValue3 = OrderListFragment.START_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                OrderListVM.loadOrdersWithDefaults(this$0.getViewModel(), 0, 1);
                NavBackStackEntry currentBackStackEntry = FragmentKt.findNavController(this$0).getCurrentBackStackEntry();
                if (currentBackStackEntry != null) {
                    SavedStateHandle savedStateHandle = currentBackStackEntry.getSavedStateHandle();
                    if (savedStateHandle == null) {
                        return;
                    }
                    // The flag is removed after reloading so the same status change does not
                    // trigger another reload when observed again.
                    savedStateHandle.remove("ORDER_STATUS_CHANGED");
                    return;
                }
                return;
        }
    }
}
