/*
 * Forwards analytics calls to a shared AnalyticsImpl in one of three ways. Writes such as the user
 * ID, event logging and default parameters are wrapped in task objects and queued on the store's
 * executor, so the caller does not wait. Lookups such as the app ID, screen name and instance ID
 * queue a StoreTask that fills a BlockingResult, and the caller waits on that result for a bounded
 * time. Property queries and max-user-property lookups call the store directly on the caller's
 * thread.
 */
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
    /**
     * Shared with every task this class creates; each task gets the same instance, so queued work
     * and direct calls act on one store.
     */
    public final AnalyticsImpl store;

    public AppEventBridge(AnalyticsImpl eventStore) {
        this.store = eventStore;
    }

    @Override // analyticsapi.AnalyticsInterface
    public final void setUserId(String userId) {
        AnalyticsImpl eventStore = this.store;
        // Fails with NullPointerException on the caller's thread if the bridge was built with a
        // null store, before anything is queued.
        Objects.requireNonNull(eventStore);
        eventStore.executor.execute(new AdUnitExposureTask(eventStore, userId, 1));
    }

    @Override // analyticsapi.AnalyticsInterface
    public final void setConditionalUserProperty(String name, String origin, Bundle params) {
        // Runs synchronously on the caller's thread, unlike the other writes, which are queued.
        this.store.setConditionalUserProperty(name, origin, params);
    }

    @Override // analyticsapi.AnalyticsInterface
    public final void clearConditionalUserProperty(String name) {
        AnalyticsImpl eventStore = this.store;
        Objects.requireNonNull(eventStore);
        eventStore.executor.execute(new AdUnitExposureTask(eventStore, name, 0));
    }

    @Override // analyticsapi.AnalyticsInterface
    @Nullable
    public final String getGmpAppId() {
        AnalyticsImpl eventStore = this.store;
        Objects.requireNonNull(eventStore);
        // A new result holder per call, so concurrent lookups never share or overwrite each
        // other's answer.
        BlockingResult blockingResult = new BlockingResult();
        eventStore.executor.execute(new StoreTask(eventStore, blockingResult, 3));
        // Waits at most 500 ms for the queued task to supply the string.
        return blockingResult.getString(500L);
    }

    @Override // analyticsapi.AnalyticsInterface
    public final int getMaxUserProperties(String origin) {
        return this.store.getMaxUserProperties(origin);
    }

    @Override // analyticsapi.AnalyticsInterface
    public final long generateSessionId() {
        AnalyticsImpl eventStore = this.store;
        Objects.requireNonNull(eventStore);
        BlockingResult blockingResult = new BlockingResult();
        eventStore.executor.execute(new StoreTask(eventStore, blockingResult, 2));
        // extract yields null when no Long arrives within 500 ms, which sends control to the
        // fallback below.
        Long l = BlockingResult.extract(blockingResult.getResult(500L), Long.class);
        // Fallback ID is a random long, seeded from nanoTime XOR currentTimeMillis, plus the
        // store's pre-incremented idCounter, which this call also changes; e.g. nextLong 10 with
        // idCounter 4 makes the counter 5 and returns 15, and the sum wraps on overflow.
        return l == null ? new Random(System.nanoTime() ^ System.currentTimeMillis()).nextLong() + ++eventStore.idCounter
                : l.longValue();
    }

    @Override // analyticsapi.AnalyticsInterface
    @Nullable
    public final String getCurrentScreenName() {
        AnalyticsImpl eventStore = this.store;
        Objects.requireNonNull(eventStore);
        BlockingResult blockingResult = new BlockingResult();
        eventStore.executor.execute(new StoreTask(eventStore, blockingResult, 0));
        return blockingResult.getString(500L);
    }

    @Override // analyticsapi.AnalyticsInterface
    @Nullable
    public final String getCurrentScreenClass() {
        AnalyticsImpl eventStore = this.store;
        Objects.requireNonNull(eventStore);
        BlockingResult blockingResult = new BlockingResult();
        eventStore.executor.execute(new StoreTask(eventStore, blockingResult, 1));
        return blockingResult.getString(50L);
    }

    @Override // analyticsapi.AnalyticsInterface
    @Nullable
    public final String getAppInstanceId() {
        AnalyticsImpl eventStore = this.store;
        Objects.requireNonNull(eventStore);
        BlockingResult blockingResult = new BlockingResult();
        eventStore.executor.execute(new StoreTask(eventStore, blockingResult, 4));
        return blockingResult.getString(500L);
    }

    @Override // analyticsapi.AnalyticsInterface
    public final void logEvent(String name, @Nullable String origin, @Nullable Bundle params) {
        AnalyticsImpl eventStore = this.store;
        Objects.requireNonNull(eventStore);
        // Name, origin and params go to the task unchanged; origin and params may be null.
        eventStore.executor.execute(new ScreenTask(eventStore, name, origin, params));
    }

    @Override // analyticsapi.AnalyticsInterface
    public final List<Bundle> getConditionalUserProperties(@Nullable String origin, @Nullable String namePrefix) {
        // origin and namePrefix may be null and pass through to the store unchanged.
        return this.store.getConditionalUserProperties(origin, namePrefix);
    }

    @Override // analyticsapi.AnalyticsInterface
    public final Map<String, Object> getUserProperties(@Nullable String origin, @Nullable String namePrefix, boolean includeInternal) {
        return this.store.getUserProperties(origin, namePrefix, includeInternal);
    }

    @Override // analyticsapi.AnalyticsInterface
    public final void setDefaultEventParameters(Bundle params) {
        AnalyticsImpl eventStore = this.store;
        Objects.requireNonNull(eventStore);
        eventStore.executor.execute(new ConditionalPropertyTask(eventStore, params));
    }
}
