package app.measurement;

import analyticsapi.AnalyticsInterface;

import android.os.Bundle;

import androidx.annotation.Nullable;

import analytics.AdUnitExposureTask;
import analytics.AnalyticsImpl;
import analytics.BlockingResult;
import analytics.ConditionalPropertyTask;
import analytics.ScreenTask;
import analytics.StoreTask;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

/**
 * Bridges the analytics interface to the measurement client (AnalyticsImpl). Writes run
 * asynchronously on the store's executor. Reads either block briefly on a task result or call the
 * store directly on the caller's thread.
 */
public final class AppEventBridge implements AnalyticsInterface {
    public final AnalyticsImpl store;

    public AppEventBridge(AnalyticsImpl eventStore) {
        this.store = eventStore;
    }

    @Override // analyticsapi.AnalyticsInterface
    public final void setUserId(String str) {
        AnalyticsImpl eventStore = this.store;
        // Fails with NullPointerException before anything is queued if the store is null.
        Objects.requireNonNull(eventStore);
        // Same task type as clearConditionalUserProperty; only the final argument, 1 here and 0
        // there, differs.
        AdUnitExposureTask adUnitExposureTask = new AdUnitExposureTask(eventStore, str, 1);
        eventStore.executor.execute(adUnitExposureTask);
    }

    @Override // analyticsapi.AnalyticsInterface
    public final void setConditionalUserProperty(String str, String str2, Bundle bundle) {
        // Runs on the caller's thread, not through the executor.
        this.store.setConditionalUserProperty(str, str2, bundle);
    }

    @Override // analyticsapi.AnalyticsInterface
    public final void clearConditionalUserProperty(String str) {
        AnalyticsImpl eventStore = this.store;
        Objects.requireNonNull(eventStore);
        AdUnitExposureTask adUnitExposureTask = new AdUnitExposureTask(eventStore, str, 0);
        eventStore.executor.execute(adUnitExposureTask);
    }

    @Override // analyticsapi.AnalyticsInterface
    @Nullable
    public final String getGmpAppId() {
        AnalyticsImpl eventStore = this.store;
        Objects.requireNonNull(eventStore);
        // The task fills this result on the executor thread while the caller waits.
        BlockingResult blockingResult = new BlockingResult();
        // The StoreTask selector chooses the value: 3 here, 2 session id, 0 screen name, 1 screen
        // class, 4 instance id.
        StoreTask storeTask = new StoreTask(eventStore, blockingResult, 3);
        eventStore.executor.execute(storeTask);
        // Blocks with a limit of 500, so this returns before the task if it runs longer.
        return blockingResult.getString(500L);
    }

    @Override // analyticsapi.AnalyticsInterface
    public final int getMaxUserProperties(String str) {
        return this.store.getMaxUserProperties(str);
    }

    @Override // analyticsapi.AnalyticsInterface
    public final long generateSessionId() {
        AnalyticsImpl eventStore = this.store;
        Objects.requireNonNull(eventStore);
        BlockingResult blockingResult = new BlockingResult();
        StoreTask storeTask = new StoreTask(eventStore, blockingResult, 2);
        eventStore.executor.execute(storeTask);
        // extract gives null unless a Long arrived within the wait.
        Long l = BlockingResult.extract(blockingResult.getResult(500L), Long.class);
        // Fallback id: a random long seeded with nanoTime XOR currentTimeMillis, plus the store
        // counter after incrementing it.
        return l == null ? new Random(System.nanoTime() ^ System.currentTimeMillis()).nextLong() + ++eventStore.idCounter
                : l.longValue();
    }

    @Override // analyticsapi.AnalyticsInterface
    @Nullable
    public final String getCurrentScreenName() {
        AnalyticsImpl eventStore = this.store;
        Objects.requireNonNull(eventStore);
        BlockingResult blockingResult = new BlockingResult();
        StoreTask storeTask = new StoreTask(eventStore, blockingResult, 0);
        eventStore.executor.execute(storeTask);
        return blockingResult.getString(500L);
    }

    @Override // analyticsapi.AnalyticsInterface
    @Nullable
    public final String getCurrentScreenClass() {
        AnalyticsImpl eventStore = this.store;
        Objects.requireNonNull(eventStore);
        BlockingResult blockingResult = new BlockingResult();
        StoreTask storeTask = new StoreTask(eventStore, blockingResult, 1);
        eventStore.executor.execute(storeTask);
        // Waits only up to 50 here, not 500 like the other reads.
        return blockingResult.getString(50L);
    }

    @Override // analyticsapi.AnalyticsInterface
    @Nullable
    public final String getAppInstanceId() {
        AnalyticsImpl eventStore = this.store;
        Objects.requireNonNull(eventStore);
        BlockingResult blockingResult = new BlockingResult();
        StoreTask storeTask = new StoreTask(eventStore, blockingResult, 4);
        eventStore.executor.execute(storeTask);
        return blockingResult.getString(500L);
    }

    @Override // analyticsapi.AnalyticsInterface
    public final void logEvent(String str, @Nullable String str2, @Nullable Bundle bundle) {
        AnalyticsImpl eventStore = this.store;
        Objects.requireNonNull(eventStore);
        // Fire and forget; the event is queued and this returns at once.
        ScreenTask screenTask = new ScreenTask(eventStore, str, str2, bundle);
        eventStore.executor.execute(screenTask);
    }

    @Override // analyticsapi.AnalyticsInterface
    public final List<Bundle> getConditionalUserProperties(@Nullable String str, @Nullable String str2) {
        // Direct store call on the caller's thread; both filters may be null.
        return this.store.getConditionalUserProperties(str, str2);
    }

    @Override // analyticsapi.AnalyticsInterface
    public final Map<String, Object> getUserProperties(@Nullable String str, @Nullable String str2, boolean z) {
        return this.store.getUserProperties(str, str2, z);
    }

    @Override // analyticsapi.AnalyticsInterface
    public final void setDefaultEventParameters(Bundle bundle) {
        AnalyticsImpl eventStore = this.store;
        Objects.requireNonNull(eventStore);
        // Queued on the executor like the other writes.
        ConditionalPropertyTask conditionalPropertyTask = new ConditionalPropertyTask(eventStore, bundle);
        eventStore.executor.execute(conditionalPropertyTask);
    }
}
