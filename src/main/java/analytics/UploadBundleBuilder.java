/*
 * Fluent builder for a k0_2 message kept in the inherited field e. Setters, adders and clearers
 * each pass e, plus any value, to one static k0_2 method and return this, after a shared guard on
 * f and l(). Readers skip that guard and query e directly, the list readers wrapping results in
 * unmodifiable views. Both constructors hand k0_2.A1() to the z0_2 constructor.
 */
package analytics;

import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.gms.internal.measurement.u0_2;
import com.google.android.gms.internal.measurement.z0_2;

import java.util.Collections;
import java.util.List;

public final class UploadBundleBuilder extends z0_2<k0_2, UploadBundleBuilder> {
    /**
     * Seeds from k0_2.A1(), the same call the u0_2 overload at the end of the class makes.
     */
    public UploadBundleBuilder() {
        super(k0_2.A1());
    }

    public final UploadBundleBuilder unresolved() {
        if (f) {
            l();
            f = false;
        }
        k0_2 message = this.e;
        int fieldValue = k0_2.zza;
        throw null;
    }

    /**
     * The int goes to k0_2.z0 as given; this method applies no range check.
     */
    public final UploadBundleBuilder setEventCount(int value) {
        // The guard must come before any write to e: l() runs, then f is cleared, so a chain of
        // setters calls l() at most once until f is set again.
        if (f) {
            l();
            f = false;
        }
        k0_2.z0(this.e, value);
        return this;
    }

    /**
     * Value is forwarded without unit conversion, so callers must already hold microseconds.
     */
    public final UploadBundleBuilder setTimestampMicros(long timestampMicros) {
        if (f) {
            l();
            f = false;
        }
        k0_2.P(this.e, timestampMicros);
        return this;
    }

    /**
     * No null check is made here; the string goes straight to k0_2.M.
     */
    public final UploadBundleBuilder setEventName(String name) {
        if (f) {
            l();
            f = false;
        }
        k0_2.M(this.e, name);
        return this;
    }

    public final UploadBundleBuilder setSessionTime(long sessionTime) {
        if (f) {
            l();
            f = false;
        }
        k0_2.C0(this.e, sessionTime);
        return this;
    }

    public final UploadBundleBuilder setSessionId(long sessionId) {
        if (f) {
            l();
            f = false;
        }
        k0_2.I(this.e, sessionId);
        return this;
    }

    /**
     * Passes builder.i() rather than the builder, and hands index to k0_2.L unchecked; addParams
     * is the appending counterpart.
     */
    public final UploadBundleBuilder setParamAt(int index, EventBuilder builder) {
        if (f) {
            l();
            f = false;
        }
        k0_2.L(this.e, index, builder.i());
        return this;
    }

    /**
     * Like the other string setters, forwards the value with no null or length check; clearAppId
     * goes through k0_2.f0 instead.
     */
    public final UploadBundleBuilder setAppId(String appId) {
        if (f) {
            l();
            f = false;
        }
        k0_2.g0(this.e, appId);
        return this;
    }

    public final UploadBundleBuilder setOrigin(String origin) {
        if (f) {
            l();
            f = false;
        }
        k0_2.s0(this.e, origin);
        return this;
    }

    public final UploadBundleBuilder setCategory(String category) {
        if (f) {
            l();
            f = false;
        }
        k0_2.c0(this.e, category);
        return this;
    }

    public final UploadBundleBuilder setDuration(long duration) {
        if (f) {
            l();
            f = false;
        }
        k0_2.P0(this.e, duration);
        return this;
    }

    public final UploadBundleBuilder setAppVersion(String appVersion) {
        if (f) {
            l();
            f = false;
        }
        k0_2.a0(this.e, appVersion);
        return this;
    }

    public final UploadBundleBuilder setEnabled(boolean enabled) {
        if (f) {
            l();
            f = false;
        }
        k0_2.U(this.e, enabled);
        return this;
    }

    public final UploadBundleBuilder setLabel(String label) {
        if (f) {
            l();
            f = false;
        }
        k0_2.I0(this.e, label);
        return this;
    }

    /**
     * A clear call still runs the guard first, because it writes to e like any setter.
     */
    public final UploadBundleBuilder clearParams() {
        if (f) {
            l();
            f = false;
        }
        k0_2.H0(this.e);
        return this;
    }

    public final UploadBundleBuilder setValueMicros(long valueMicros) {
        if (f) {
            l();
            f = false;
        }
        k0_2.F0(this.e, valueMicros);
        return this;
    }

    /**
     * Takes a delta as a long, forwarded to k0_2.D0 separately from setValueMicros, which uses F0.
     */
    public final UploadBundleBuilder setValueDelta(long delta) {
        if (f) {
            l();
            f = false;
        }
        k0_2.D0(this.e, delta);
        return this;
    }

    /**
     * Reads e.i1() without the guard, so it never triggers l(); getEventCountValue reads m1()
     * instead, a different accessor.
     */
    public final int getEventCount() {
        return this.e.i1();
    }

    /**
     * Clears through k0_2.i0; params have their own clear, clearParams via H0.
     */
    public final UploadBundleBuilder clearItems() {
        if (f) {
            l();
            f = false;
        }
        k0_2.i0(this.e);
        return this;
    }

    public final UploadBundleBuilder setPayloadName(String payloadName) {
        if (f) {
            l();
            f = false;
        }
        k0_2.S(this.e, payloadName);
        return this;
    }

    /**
     * Status, priority, platform, version code and event id are plain ints passed through with no
     * range check in this class.
     */
    public final UploadBundleBuilder setStatus(int value) {
        if (f) {
            l();
            f = false;
        }
        k0_2.K(this.e, value);
        return this;
    }

    /**
     * Booleans such as debug and enabled are forwarded as given, each setter calling only its own
     * k0_2 method.
     */
    public final UploadBundleBuilder setDebug(boolean debug) {
        if (f) {
            l();
            f = false;
        }
        k0_2.d0(this.e, debug);
        return this;
    }

    public final UploadBundleBuilder setRetryCount(long count) {
        if (f) {
            l();
            f = false;
        }
        k0_2.B0(this.e, count);
        return this;
    }

    public final UploadBundleBuilder setPriority(int priority) {
        if (f) {
            l();
            f = false;
        }
        k0_2.L0(this.e, priority);
        return this;
    }

    /**
     * createdAt, startTime and endTime are separate longs with no ordering check between them
     * here.
     */
    public final UploadBundleBuilder setCreatedAt(long createdAt) {
        if (f) {
            l();
            f = false;
        }
        k0_2.A0(this.e, createdAt);
        return this;
    }

    /**
     * Writes an already built o0_2 at index through k0_2.x0; addItem appends the same type through
     * y0.
     */
    public final UploadBundleBuilder setItemAt(int index, o0_2 value) {
        if (f) {
            l();
            f = false;
        }
        k0_2.x0(this.e, index, value);
        return this;
    }

    public final UploadBundleBuilder setTag(String tag) {
        if (f) {
            l();
            f = false;
        }
        k0_2.K0(this.e, tag);
        return this;
    }

    /**
     * index goes straight to e.B1; this method does no bounds check.
     */
    public final o0_2 getEventAt(int index) {
        return this.e.B1(index);
    }

    /**
     * Readers like this one skip the guard and read the current e directly.
     */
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
     * Wraps e.G() in an unmodifiable view, so callers must change params through addParams,
     * setParamAt or clearParams, which run the guard.
     */
    public final List<f0_2> getParamsList() {
        return Collections.unmodifiableList(((k0_2) this.e).G());
    }

    /**
     * Same read-only wrapping for e.H(); item changes go through the add, set and clear methods.
     */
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

    /**
     * Returns an f0_2 through e.y1, matching the element type of getItemsList.
     */
    public final f0_2 getItemAt(int index) {
        return this.e.y1(index);
    }

    /**
     * The whole iterable goes to k0_2.e0 in one call, so the guard runs once for the batch, not
     * per element.
     */
    public final UploadBundleBuilder addAllParams(Iterable<? extends d0_2> iterable) {
        if (f) {
            l();
            f = false;
        }
        k0_2.e0(this.e, iterable);
        return this;
    }

    public final UploadBundleBuilder addAllItems(Iterable<? extends f0_2> iterable) {
        if (f) {
            l();
            f = false;
        }
        k0_2.u0(this.e, iterable);
        return this;
    }

    /**
     * Same single-call batching for ids, through k0_2.N.
     */
    public final UploadBundleBuilder addAllEventIds(Iterable<? extends Integer> iterable) {
        if (f) {
            l();
            f = false;
        }
        k0_2.N(this.e, iterable);
        return this;
    }

    /**
     * Appends builder.i() through k0_2.O; setParamAt writes one at an index through k0_2.L.
     */
    public final UploadBundleBuilder addParams(EventBuilder builder) {
        if (f) {
            l();
            f = false;
        }
        k0_2.O(this.e, builder.i());
        return this;
    }

    /**
     * Both addItems and addItem end in k0_2.y0; this overload first calls i() on the ItemBuilder.
     */
    public final UploadBundleBuilder addItems(ItemBuilder itemBuilder) {
        if (f) {
            l();
            f = false;
        }
        k0_2.y0(this.e, itemBuilder.i());
        return this;
    }

    public final UploadBundleBuilder addItem(o0_2 item) {
        if (f) {
            l();
            f = false;
        }
        k0_2.y0(this.e, item);
        return this;
    }

    /**
     * Device, user, locale and region setters all forward strings as given, each to its own k0_2
     * method.
     */
    public final UploadBundleBuilder setDeviceId(String deviceId) {
        if (f) {
            l();
            f = false;
        }
        k0_2.N0(this.e, deviceId);
        return this;
    }

    public final UploadBundleBuilder clearOrigin() {
        if (f) {
            l();
            f = false;
        }
        k0_2.X(this.e);
        return this;
    }

    public final UploadBundleBuilder setUserId(String userId) {
        if (f) {
            l();
            f = false;
        }
        k0_2.W(this.e, userId);
        return this;
    }

    public final UploadBundleBuilder clearAppId() {
        if (f) {
            l();
            f = false;
        }
        k0_2.f0(this.e);
        return this;
    }

    public final UploadBundleBuilder setLocale(String locale) {
        if (f) {
            l();
            f = false;
        }
        k0_2.M0(this.e, locale);
        return this;
    }

    /**
     * clearEvents, clearName, clearTimestamp and the other clear methods each call one k0_2 method
     * with e alone.
     */
    public final UploadBundleBuilder clearEvents() {
        if (f) {
            l();
            f = false;
        }
        k0_2.J(this.e);
        return this;
    }

    public final UploadBundleBuilder setRegion(String region) {
        if (f) {
            l();
            f = false;
        }
        k0_2.O0(this.e, region);
        return this;
    }

    public final UploadBundleBuilder clearName() {
        if (f) {
            l();
            f = false;
        }
        k0_2.v0(this.e);
        return this;
    }

    public final UploadBundleBuilder setVersionCode(int versionCode) {
        if (f) {
            l();
            f = false;
        }
        k0_2.h0(this.e, versionCode);
        return this;
    }

    public final UploadBundleBuilder clearTimestamp() {
        if (f) {
            l();
            f = false;
        }
        k0_2.b0(this.e);
        return this;
    }

    public final UploadBundleBuilder setPlatform(int platform) {
        if (f) {
            l();
            f = false;
        }
        k0_2.Z(this.e, platform);
        return this;
    }

    public final UploadBundleBuilder clearSessionId() {
        if (f) {
            l();
            f = false;
        }
        k0_2.V(this.e);
        return this;
    }

    /**
     * runId is a long distinct from sessionId; each goes to its own k0_2 method, Q and I.
     */
    public final UploadBundleBuilder setRunId(long runId) {
        if (f) {
            l();
            f = false;
        }
        k0_2.Q(this.e, runId);
        return this;
    }

    public final UploadBundleBuilder clearPayload() {
        if (f) {
            l();
            f = false;
        }
        k0_2.G0(this.e);
        return this;
    }

    public final UploadBundleBuilder setStartTime(long startTime) {
        if (f) {
            l();
            f = false;
        }
        k0_2.k0(this.e, startTime);
        return this;
    }

    public final UploadBundleBuilder clearExtras() {
        if (f) {
            l();
            f = false;
        }
        k0_2.E0(this.e);
        return this;
    }

    public final UploadBundleBuilder setDescription(String description) {
        if (f) {
            l();
            f = false;
        }
        k0_2.t0(this.e, description);
        return this;
    }

    public final UploadBundleBuilder clearValue() {
        if (f) {
            l();
            f = false;
        }
        k0_2.T(this.e);
        return this;
    }

    public final UploadBundleBuilder setEndTime(long endTime) {
        if (f) {
            l();
            f = false;
        }
        k0_2.Y(this.e, endTime);
        return this;
    }

    public final UploadBundleBuilder clearFlags() {
        if (f) {
            l();
            f = false;
        }
        k0_2.j0(this.e);
        return this;
    }

    public final UploadBundleBuilder setSource(String source) {
        if (f) {
            l();
            f = false;
        }
        k0_2.J0(this.e, source);
        return this;
    }

    /**
     * Writes one int through k0_2.w0, while addAllEventIds appends a batch through k0_2.N.
     */
    public final UploadBundleBuilder setEventId(int eventId) {
        if (f) {
            l();
            f = false;
        }
        k0_2.w0(this.e, eventId);
        return this;
    }

    /**
     * Gives the same starting message as the no-arg constructor, k0_2.A1().
     */
    public UploadBundleBuilder(u0_2 marker) {
        super(k0_2.A1());
    }
}
