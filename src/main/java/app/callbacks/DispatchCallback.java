/*
 * Packs many small callbacks into one class: each constructor stores two objects in first and
 * second plus a type tag, and the interface method the caller invokes casts them back to the types
 * that constructor took. Only execute() and a() branch on type; every other callback method casts
 * without checking type, so it needs an instance built by its matching constructor. The behaviours
 * cover navigation-menu selection, recording event-upload failures and dropped events, completing
 * a task from a scheduling result, saving Remote Config fetch status, passing a source result to
 * two listeners, SmartlookBase calls and pull-to-refresh.
 */
package app.callbacks;

import android.view.MenuItem;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.smartlook.lf;
import com.smartlook.sdk.smartlook.SmartlookBase;
import com.smartlook.sdk.smartlook.analytic.automatic.annotation.ViewState;
import com.smartlook.sdk.smartlook.core.api.annotation.RenderingMode;
import com.smartlook.sdk.smartlook.core.api.annotation.RenderingModeOption;
import com.smartlook.sdk.smartlook.core.video.sensitivity.model.SmartlookSensitivity;

import java.util.Date;
import java.util.Map;

import sa.belrario.rahalapp.feature.orders.list.OrderListFragment;
import sa.belrario.rahalapp.feature.orders.list.OrderListVM;

import app.binding.OrdersBinding;

import util.callback.Source;
import source.SourceValue;

import model.Payload;

import upload.EventUploader;

public final class DispatchCallback implements NavigationView.OnNavigationItemSelectedListener, SynchronizationGuard.CriticalSection, Source.Listener, TransportScheduleCallback, Continuation, lf.b_2, SwipeRefreshLayout.OnRefreshListener {

    // Selects which of the callback behaviours below this instance performs.
    public final int type;
    /**
     * Holds the constructor's first argument, whose real type is fixed by type: for example a
     * NavController when type is 0, or an EventUploader when type is 1 or 2.
     */
    public final Object first;
    /**
     * Holds the constructor's second argument, read back with the cast matching type, such as an
     * Iterable of events for type 1 or a Date for type 5.
     */
    public final Object second;

    /**
     * Type 0, read by onNavigationItemSelected.
     */
    public DispatchCallback(NavController navController, NavigationView navigationView) {
        this.type = 0;
        this.first = navController;
        this.second = navigationView;
    }

    @Override
    public boolean onNavigationItemSelected(final MenuItem menuItem) {
        // NavigationUI navigates to the destination whose id matches the item's id and returns
        // whether that succeeded, which becomes the selection result.
        return NavigationUI.onNavDestinationSelected(menuItem, (NavController) first);
    }

    /**
     * Type 1: execute() hands events to the uploader's event store as failed.
     */
    public DispatchCallback(EventUploader connection, Iterable events) {
        this.type = 1;
        this.first = connection;
        this.second = events;
    }

    @Override
    public Object execute() {
        // Type 1 takes the failure branch; any other type, including 2, reaches the map branch and
        // casts second to a Map.
        switch (type){
            case 1: {
                final EventUploader connection = (EventUploader) this.first;
                final Iterable events = (Iterable) this.second;

                // The whole Iterable goes to the store in one call, and null is returned because
                // the critical section produces no value.
                connection.eventStore.recordFailure(events);
                return null;
            }

            default: {
                final EventUploader connection = (EventUploader) this.first;
                final Map<String, Integer> failedNotifications = (Map<String, Integer>) this.second;

                // Each map entry becomes one dropped-event record, and an empty map records
                // nothing. For example, {"k": 3} records a count of 3 for key "k" with reason
                // INVALID_PAYLOD.
                for (final Map.Entry<String, Integer> entry : failedNotifications.entrySet()) {
                    connection.metricsStore.recordLogEventDropped(entry.getValue(), LogEventDropped.Reason.INVALID_PAYLOD, entry.getKey());
                }

                return null;
            }
        }
    }

    /**
     * Type 4: onSchedule completes completionSource either with this payload or with the
     * scheduling exception.
     */
    public DispatchCallback(TaskCompletionSource<Payload> completionSource, Payload payload) {
        this.type = 4;
        this.first = completionSource;
        this.second = payload;
    }

    @Override
    public void onSchedule(Exception taskException) {
        final TaskCompletionSource<Payload> completionSource = (TaskCompletionSource<Payload>) this.first;
        final Payload payload = (Payload) this.second;

        // A null exception counts as success. A TaskCompletionSource completes only once, so a
        // second onSchedule call on the same instance throws.
        if (taskException != null) {
            completionSource.setException(taskException);
        } else {
            completionSource.setResult(payload);
        }

    }

    /**
     * Type 5: then() records the fetch outcome and uses fetchTimeDate as the success timestamp.
     */
    public DispatchCallback(ConfigFetchHandler fetchHandler, Date fetchTimeDate) {
        this.type = 5;
        this.first = fetchHandler;
        this.second = fetchTimeDate;
    }

    @Override
    public Object then(Task completedFetchTask) {
        final ConfigFetchHandler fetchHandler = (ConfigFetchHandler) this.first;
        final Date fetchTimeDate = (Date) this.second;

        // When the fetch succeeded, status -1 is stored together with the fetch time in milliseconds. For
        // example, a Date 1500 ms after the epoch stores 1500.
        if (completedFetchTask.isSuccessful()) {

            ConfigMetadataClient metadata = fetchHandler.frcMetadata;

            // Each metadata write holds frcInfoLock, so it does not interleave with other code
            // that takes the same lock.
            synchronized (metadata.frcInfoLock) {
                metadata
                        .frcMetadata
                        .edit()
                        .putInt("last_fetch_status", -1)
                        .putLong("last_fetch_time_in_millis", fetchTimeDate.getTime())
                        .apply();
            }

        } else {
            // A failed task whose exception is null leaves the stored status untouched.
            final Exception fetchException = completedFetchTask.getException();
            if (fetchException != null) {
                // A throttled fetch stores status 2 and any other exception stores 1; neither
                // branch changes the stored fetch time.
                if (fetchException instanceof FirebaseRemoteConfigFetchThrottledException) {

                    ConfigMetadataClient metadata = fetchHandler.frcMetadata;

                    synchronized (metadata.frcInfoLock) {
                        metadata.frcMetadata
                                .edit()
                                .putInt("last_fetch_status", 2)
                                .apply();
                    }

                } else {

                    ConfigMetadataClient metadata = fetchHandler.frcMetadata;

                    synchronized (metadata.frcInfoLock) {
                        metadata.frcMetadata
                                .edit()
                                .putInt("last_fetch_status", 1)
                                .apply();
                    }

                }
            }
        }

        // Returns the same task, so the next step in the chain sees the original result or failure
        // unchanged.
        return completedFetchTask;

    }

    /**
     * Type 3: onResult passes each result to both listeners.
     */
    public DispatchCallback(Source.Listener firstListener, Source.Listener secondListener) {
        this.type = 3;
        this.first = firstListener;
        this.second = secondListener;
    }

    @Override
    public void onResult(SourceValue source) {
        final Source.Listener firstListener = (Source.Listener) this.first;
        final Source.Listener secondListener = (Source.Listener) this.second;
        // The first listener is called before the second; if it throws, the second never sees the
        // value.
        firstListener.onResult(source);
        secondListener.onResult(source);
    }

    /**
     * Type 2: execute() reads this raw Map as String keys mapped to Integer counts.
     */
    public DispatchCallback(EventUploader connection, Map failedNotifications) {
        this.type = 2;
        this.first = connection;
        this.second = failedNotifications;
    }

    /**
     * Type 7, read by a().
     */
    public DispatchCallback(SmartlookSensitivity sensitivity, View[] views) {
        this.type = 7;
        this.first = sensitivity;
        this.second = views;
    }

    @Override
    public String a() {
        // Types 6, 7 and 8 each select the SmartlookBase call matching their constructor; the
        // default handles type 9 and any other type by casting second to Class[].
        switch (this.type) {
            case 6:
                return SmartlookBase.N((RenderingMode) this.first, (RenderingModeOption) this.second);
            case 7:
                return SmartlookBase.T((SmartlookSensitivity) this.first, (View[]) this.second);
            case 8:
                return SmartlookBase.R((String) this.first, (ViewState) this.second);
            default:
                return SmartlookBase.b((SmartlookSensitivity) this.first, (Class[]) this.second);
        }
    }

    /**
     * Type 6, read by a().
     */
    public DispatchCallback(RenderingMode mode, RenderingModeOption option) {
        this.type = 6;
        this.first = mode;
        this.second = option;
    }

    /**
     * Type 9 has no case of its own in a() and is served by its default branch.
     */
    public DispatchCallback(SmartlookSensitivity sensitivity, Class[] classes) {
        this.type = 9;
        this.first = sensitivity;
        this.second = classes;
    }

    /**
     * Type 8, read by a().
     */
    public DispatchCallback(String name, ViewState viewState) {
        this.type = 8;
        this.first = name;
        this.second = viewState;
    }

    /**
     * Type 10: onRefresh reloads orders through the fragment's view model.
     */
    public DispatchCallback(OrderListFragment orderListFragment, OrdersBinding ordersBinding) {
        this.type = 10;
        this.first = orderListFragment;
        this.second = ordersBinding;
    }

    @Override
    public void onRefresh() {
        OrderListFragment orderListFragment = (OrderListFragment) this.first;
        OrdersBinding ordersBinding = (OrdersBinding) this.second;

        OrderListVM.loadOrders(orderListFragment.getViewModel(), 0, 1);
        // setRefreshing(false) runs as soon as loadOrders returns, so hiding the indicator does
        // not wait for any work loadOrders may start later.
        ordersBinding.layoutRefresh.setRefreshing(false);
    }

}
