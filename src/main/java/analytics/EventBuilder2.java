package analytics;

import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.gms.internal.measurement.u0_2;
import com.google.android.gms.internal.measurement.z0_2;

import java.util.Collections;
import java.util.List;

/**
 * Builder over a k0_2 message held in e. Every mutator first checks f and, when it is set, calls
 * l() and clears f before writing, so edits land on the builder's own message; the setter then
 * returns this for chaining.
 */
public final class EventBuilder2 extends z0_2<k0_2, EventBuilder2> {
    public EventBuilder2() {
        super(k0_2.A1());
    }

    /**
     * The copy-on-write step runs before the throw, so calling this still clears f even though it
     * never returns a builder.
     */
    public final EventBuilder2 unresolved() {
        if (f) {
            l();
            f = false;
        }
        k0_2 message = this.e;
        int fieldValue = k0_2.zza;
        throw null;
    }

    /**
     * Order matters in each mutator: the f check and l() must come before the k0_2 call, or the
     * write could reach a message that is shared.
     */
    public final EventBuilder2 setEventCount(int value) {
        if (f) {
            l();
            f = false;
        }
        k0_2.z0(this.e, value);
        return this;
    }

    public final EventBuilder2 setTimestampMicros(long timestampMicros) {
        if (f) {
            l();
            f = false;
        }
        k0_2.P(this.e, timestampMicros);
        return this;
    }

    public final EventBuilder2 setEventName(String name) {
        if (f) {
            l();
            f = false;
        }
        k0_2.M(this.e, name);
        return this;
    }

    public final EventBuilder2 setSessionTime(long sessionTime) {
        if (f) {
            l();
            f = false;
        }
        k0_2.C0(this.e, sessionTime);
        return this;
    }

    public final EventBuilder2 setSessionId(long sessionId) {
        if (f) {
            l();
            f = false;
        }
        k0_2.I(this.e, sessionId);
        return this;
    }

    /**
     * Stores the message built by builder.i() at index, replacing what was there.
     */
    public final EventBuilder2 setParamAt(int index, EventBuilder builder) {
        if (f) {
            l();
            f = false;
        }
        k0_2.L(this.e, index, builder.i());
        return this;
    }

    public final EventBuilder2 setAppId(String appId) {
        if (f) {
            l();
            f = false;
        }
        k0_2.g0(this.e, appId);
        return this;
    }

    public final EventBuilder2 setOrigin(String origin) {
        if (f) {
            l();
            f = false;
        }
        k0_2.s0(this.e, origin);
        return this;
    }

    public final EventBuilder2 setCategory(String category) {
        if (f) {
            l();
            f = false;
        }
        k0_2.c0(this.e, category);
        return this;
    }

    public final EventBuilder2 setDuration(long duration) {
        if (f) {
            l();
            f = false;
        }
        k0_2.P0(this.e, duration);
        return this;
    }

    public final EventBuilder2 setAppVersion(String appVersion) {
        if (f) {
            l();
            f = false;
        }
        k0_2.a0(this.e, appVersion);
        return this;
    }

    public final EventBuilder2 setEnabled(boolean enabled) {
        if (f) {
            l();
            f = false;
        }
        k0_2.U(this.e, enabled);
        return this;
    }

    public final EventBuilder2 setLabel(String label) {
        if (f) {
            l();
            f = false;
        }
        k0_2.I0(this.e, label);
        return this;
    }

    public final EventBuilder2 clearParams() {
        if (f) {
            l();
            f = false;
        }
        k0_2.H0(this.e);
        return this;
    }

    public final EventBuilder2 setValueMicros(long j) {
        if (f) {
            l();
            f = false;
        }
        k0_2.F0(this.e, j);
        return this;
    }

    public final EventBuilder2 setValueDelta(long delta) {
        if (f) {
            l();
            f = false;
        }
        k0_2.D0(this.e, delta);
        return this;
    }

    /**
     * Read-only accessors skip the f check because they do not change e.
     */
    public final int getEventCount() {
        return this.e.i1();
    }

    public final EventBuilder2 clearItems() {
        if (f) {
            l();
            f = false;
        }
        k0_2.i0(this.e);
        return this;
    }

    public final EventBuilder2 setPayloadName(String payloadName) {
        if (f) {
            l();
            f = false;
        }
        k0_2.S(this.e, payloadName);
        return this;
    }

    public final EventBuilder2 setStatus(int value) {
        if (f) {
            l();
            f = false;
        }
        k0_2.K(this.e, value);
        return this;
    }

    public final EventBuilder2 setDebug(boolean debug) {
        if (f) {
            l();
            f = false;
        }
        k0_2.d0(this.e, debug);
        return this;
    }

    public final EventBuilder2 setRetryCount(long count) {
        if (f) {
            l();
            f = false;
        }
        k0_2.B0(this.e, count);
        return this;
    }

    public final EventBuilder2 setPriority(int priority) {
        if (f) {
            l();
            f = false;
        }
        k0_2.L0(this.e, priority);
        return this;
    }

    public final EventBuilder2 setCreatedAt(long j) {
        if (f) {
            l();
            f = false;
        }
        k0_2.A0(this.e, j);
        return this;
    }

    public final EventBuilder2 setItemAt(int index, o0_2 value) {
        if (f) {
            l();
            f = false;
        }
        k0_2.x0(this.e, index, value);
        return this;
    }

    public final EventBuilder2 setTag(String tag) {
        if (f) {
            l();
            f = false;
        }
        k0_2.K0(this.e, tag);
        return this;
    }

    public final o0_2 getEventAt(int i) {
        return this.e.B1(i);
    }

    public final String getEventName() {
        return this.e.D1();
    }

    public final String getAppId() {
        return this.e.y();
    }

    public final String getOrigin() {
        return this.e.z();
    }

    /**
     * The returned view cannot be modified; changes must go through the add and clear methods.
     */
    public final List<f0_2> getParamsList() {
        return Collections.unmodifiableList(((k0_2) this.e).G());
    }

    public final List<o0_2> getItemsList() {
        return Collections.unmodifiableList(((k0_2) this.e).H());
    }

    public final int getEventCountValue() {
        return this.e.m1();
    }

    public final long getTimestampMicros() {
        return this.e.r1();
    }

    public final long getSessionIdValue() {
        return this.e.v1();
    }

    public final f0_2 getItemAt(int index) {
        return this.e.y1(index);
    }

    /**
     * Adds every element of iterable to the message, in iteration order.
     */
    public final EventBuilder2 addAllParams(Iterable<? extends d0_2> iterable) {
        if (f) {
            l();
            f = false;
        }
        k0_2.e0(this.e, iterable);
        return this;
    }

    public final EventBuilder2 addAllItems(Iterable<? extends f0_2> iterable) {
        if (f) {
            l();
            f = false;
        }
        k0_2.u0(this.e, iterable);
        return this;
    }

    public final EventBuilder2 addAllEventIds(Iterable<? extends Integer> iterable) {
        if (f) {
            l();
            f = false;
        }
        k0_2.N(this.e, iterable);
        return this;
    }

    /**
     * Appends builder.i() to the message; unlike setParamAt it does not replace an entry.
     */
    public final EventBuilder2 addParams(EventBuilder builder) {
        if (f) {
            l();
            f = false;
        }
        k0_2.O(this.e, builder.i());
        return this;
    }

    /**
     * Both addItems and addItem go through k0_2.y0, so they append in the same way.
     */
    public final EventBuilder2 addItems(ItemBuilder itemBuilder) {
        if (f) {
            l();
            f = false;
        }
        k0_2.y0(this.e, itemBuilder.i());
        return this;
    }

    public final EventBuilder2 addItem(o0_2 item) {
        if (f) {
            l();
            f = false;
        }
        k0_2.y0(this.e, item);
        return this;
    }

    public final EventBuilder2 setDeviceId(String deviceId) {
        if (f) {
            l();
            f = false;
        }
        k0_2.N0(this.e, deviceId);
        return this;
    }

    public final EventBuilder2 clearOrigin() {
        if (f) {
            l();
            f = false;
        }
        k0_2.X(this.e);
        return this;
    }

    public final EventBuilder2 setUserId(String userId) {
        if (f) {
            l();
            f = false;
        }
        k0_2.W(this.e, userId);
        return this;
    }

    public final EventBuilder2 clearAppId() {
        if (f) {
            l();
            f = false;
        }
        k0_2.f0(this.e);
        return this;
    }

    public final EventBuilder2 setLocale(String locale) {
        if (f) {
            l();
            f = false;
        }
        k0_2.M0(this.e, locale);
        return this;
    }

    public final EventBuilder2 clearEvents() {
        if (f) {
            l();
            f = false;
        }
        k0_2.J(this.e);
        return this;
    }

    public final EventBuilder2 setRegion(String region) {
        if (f) {
            l();
            f = false;
        }
        k0_2.O0(this.e, region);
        return this;
    }

    public final EventBuilder2 clearName() {
        if (f) {
            l();
            f = false;
        }
        k0_2.v0(this.e);
        return this;
    }

    public final EventBuilder2 setVersionCode(int versionCode) {
        if (f) {
            l();
            f = false;
        }
        k0_2.h0(this.e, versionCode);
        return this;
    }

    public final EventBuilder2 clearTimestamp() {
        if (f) {
            l();
            f = false;
        }
        k0_2.b0(this.e);
        return this;
    }

    public final EventBuilder2 setPlatform(int platform) {
        if (f) {
            l();
            f = false;
        }
        k0_2.Z(this.e, platform);
        return this;
    }

    public final EventBuilder2 clearSessionId() {
        if (f) {
            l();
            f = false;
        }
        k0_2.V(this.e);
        return this;
    }

    public final EventBuilder2 setRunId(long runId) {
        if (f) {
            l();
            f = false;
        }
        k0_2.Q(this.e, runId);
        return this;
    }

    public final EventBuilder2 clearPayload() {
        if (f) {
            l();
            f = false;
        }
        k0_2.G0(this.e);
        return this;
    }

    public final EventBuilder2 setStartTime(long startTime) {
        if (f) {
            l();
            f = false;
        }
        k0_2.k0(this.e, startTime);
        return this;
    }

    public final EventBuilder2 clearExtras() {
        if (f) {
            l();
            f = false;
        }
        k0_2.E0(this.e);
        return this;
    }

    public final EventBuilder2 setDescription(String description) {
        if (f) {
            l();
            f = false;
        }
        k0_2.t0(this.e, description);
        return this;
    }

    public final EventBuilder2 clearValue() {
        if (f) {
            l();
            f = false;
        }
        k0_2.T(this.e);
        return this;
    }

    public final EventBuilder2 setEndTime(long endTime) {
        if (f) {
            l();
            f = false;
        }
        k0_2.Y(this.e, endTime);
        return this;
    }

    public final EventBuilder2 clearFlags() {
        if (f) {
            l();
            f = false;
        }
        k0_2.j0(this.e);
        return this;
    }

    public final EventBuilder2 setSource(String source) {
        if (f) {
            l();
            f = false;
        }
        k0_2.J0(this.e, source);
        return this;
    }

    public final EventBuilder2 setEventId(int eventId) {
        if (f) {
            l();
            f = false;
        }
        k0_2.w0(this.e, eventId);
        return this;
    }

    /**
     * The u0_2 argument is not used; the result is the same as the no-argument constructor.
     */
    public EventBuilder2(u0_2 marker) {
        super(k0_2.A1());
    }
}
