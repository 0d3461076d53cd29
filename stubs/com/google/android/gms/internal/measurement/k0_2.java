// Stand-in for the app's R8-renamed measurement upload-bundle message (protobuf-lite): the fields
// UploadBundleBuilder sets, reads and clears through these short names.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

import analytics.UploadBundleBuilder;

public final class k0_2 extends a1_2<k0_2, UploadBundleBuilder> {
    private static final k0_2 DEFAULT = new k0_2();
    public static int zza;

    public int eventCount = 0;
    public long timestampMicros = 0L;
    public String eventName = "";
    public long sessionTime = 0L;
    public long sessionId = 0L;
    public String appId = "";
    public String origin = "";
    public String category = "";
    public long duration = 0L;
    public String appVersion = "";
    public boolean enabled = false;
    public String label = "";
    public long valueMicros = 0L;
    public long valueDelta = 0L;
    public String payloadName = "";
    public int status = 0;
    public boolean debug = false;
    public long retryCount = 0L;
    public int priority = 0;
    public long createdAt = 0L;
    public String tag = "";
    public String deviceId = "";
    public String userId = "";
    public String locale = "";
    public String region = "";
    public int versionCode = 0;
    public int platform = 0;
    public long runId = 0L;
    public long startTime = 0L;
    public String description = "";
    public long endTime = 0L;
    public String source = "";
    public int eventId = 0;
    public List<f0_2> params = new ArrayList<>();
    public List<o0_2> items = new ArrayList<>();
    public List<d0_2> paramSets = new ArrayList<>();
    public List<Integer> eventIds = new ArrayList<>();

    public static k0_2 A1() {
        return DEFAULT;
    }

    @Override
    public k0_2 copy() {
        k0_2 copy = super.copy();
        copy.params = new ArrayList<>(params);
        copy.items = new ArrayList<>(items);
        copy.paramSets = new ArrayList<>(paramSets);
        copy.eventIds = new ArrayList<>(eventIds);
        return copy;
    }

    public static void z0(k0_2 message, int value) {
        message.eventCount = value;
    }

    public static void P(k0_2 message, long value) {
        message.timestampMicros = value;
    }

    public static void M(k0_2 message, String value) {
        // The string is stored as given, null included, as in the other setters here; generated
        // protobuf-lite setters throw NullPointerException on null.
        message.eventName = value;
    }

    public static void C0(k0_2 message, long value) {
        message.sessionTime = value;
    }

    public static void I(k0_2 message, long value) {
        message.sessionId = value;
    }

    public static void g0(k0_2 message, String value) {
        message.appId = value;
    }

    public static void s0(k0_2 message, String value) {
        message.origin = value;
    }

    public static void c0(k0_2 message, String value) {
        message.category = value;
    }

    public static void P0(k0_2 message, long value) {
        message.duration = value;
    }

    public static void a0(k0_2 message, String value) {
        message.appVersion = value;
    }

    public static void U(k0_2 message, boolean value) {
        message.enabled = value;
    }

    public static void I0(k0_2 message, String value) {
        message.label = value;
    }

    public static void F0(k0_2 message, long value) {
        message.valueMicros = value;
    }

    public static void D0(k0_2 message, long value) {
        message.valueDelta = value;
    }

    public static void S(k0_2 message, String value) {
        message.payloadName = value;
    }

    public static void K(k0_2 message, int value) {
        message.status = value;
    }

    public static void d0(k0_2 message, boolean value) {
        message.debug = value;
    }

    public static void B0(k0_2 message, long value) {
        message.retryCount = value;
    }

    public static void L0(k0_2 message, int value) {
        message.priority = value;
    }

    public static void A0(k0_2 message, long value) {
        message.createdAt = value;
    }

    public static void K0(k0_2 message, String value) {
        message.tag = value;
    }

    public static void N0(k0_2 message, String value) {
        message.deviceId = value;
    }

    public static void W(k0_2 message, String value) {
        message.userId = value;
    }

    public static void M0(k0_2 message, String value) {
        message.locale = value;
    }

    public static void O0(k0_2 message, String value) {
        message.region = value;
    }

    public static void h0(k0_2 message, int value) {
        message.versionCode = value;
    }

    public static void Z(k0_2 message, int value) {
        message.platform = value;
    }

    public static void Q(k0_2 message, long value) {
        message.runId = value;
    }

    public static void k0(k0_2 message, long value) {
        message.startTime = value;
    }

    public static void t0(k0_2 message, String value) {
        message.description = value;
    }

    public static void Y(k0_2 message, long value) {
        message.endTime = value;
    }

    public static void J0(k0_2 message, String value) {
        message.source = value;
    }

    public static void w0(k0_2 message, int value) {
        message.eventId = value;
    }

    public static void L(k0_2 message, int index, f0_2 value) {
        message.params.set(index, value);
    }

    public static void O(k0_2 message, f0_2 value) {
        // A null element is appended as given; a generated protobuf-lite adder for a repeated
        // message field throws NullPointerException instead.
        message.params.add(value);
    }

    public static void u0(k0_2 message, Iterable<? extends f0_2> values) {
        // Nulls in the given values are appended too; protobuf-lite's addAll throws
        // NullPointerException on a null element.
        for (f0_2 value : values) {
            message.params.add(value);
        }
    }

    public static void H0(k0_2 message) {
        message.params.clear();
    }

    public static void x0(k0_2 message, int index, o0_2 value) {
        // A null item replaces the element as given; the generated protobuf-lite setter rejects
        // null with NullPointerException.
        message.items.set(index, value);
    }

    public static void y0(k0_2 message, o0_2 value) {
        message.items.add(value);
    }

    public static void i0(k0_2 message) {
        message.items.clear();
    }

    public static void e0(k0_2 message, Iterable<? extends d0_2> values) {
        for (d0_2 value : values) {
            message.paramSets.add(value);
        }
    }

    public static void E0(k0_2 message) {
        message.paramSets.clear();
    }

    public static void N(k0_2 message, Iterable<? extends Integer> values) {
        for (Integer value : values) {
            message.eventIds.add(value);
        }
    }

    public static void J(k0_2 message) {
        message.eventIds.clear();
    }

    public static void X(k0_2 message) {
        message.origin = "";
    }

    public static void f0(k0_2 message) {
        message.appId = "";
    }

    public static void v0(k0_2 message) {
        message.eventName = "";
    }

    public static void b0(k0_2 message) {
        message.timestampMicros = 0L;
    }

    public static void V(k0_2 message) {
        message.sessionId = 0L;
    }

    public static void G0(k0_2 message) {
        message.payloadName = "";
    }

    public static void T(k0_2 message) {
        message.valueMicros = 0L;
    }

    public static void j0(k0_2 message) {
        message.enabled = false;
        message.debug = false;
    }

    public int i1() {
        return eventCount;
    }

    public int m1() {
        return eventCount;
    }

    public String D1() {
        return eventName;
    }

    public String y() {
        return appId;
    }

    public String z() {
        return origin;
    }

    public long r1() {
        return timestampMicros;
    }

    public long v1() {
        return sessionId;
    }

    public List<f0_2> G() {
        return params;
    }

    public List<o0_2> H() {
        return items;
    }

    public o0_2 B1(int index) {
        return items.get(index);
    }

    public f0_2 y1(int index) {
        return params.get(index);
    }
}
