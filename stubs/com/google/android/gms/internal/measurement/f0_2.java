// Stand-in for the app's R8-renamed measurement event message (protobuf-lite): the fields EventBuilder sets and reads.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

import analytics.EventBuilder;

public final class f0_2 extends a1_2<f0_2, EventBuilder> {
    private static final f0_2 DEFAULT = new f0_2();

    public int intValue;
    public long longValue;
    public long timestamp;
    public String stringValue = "";
    public List<h0_2> entries = new ArrayList<>();

    public static f0_2 x() {
        return DEFAULT;
    }

    @Override
    public f0_2 copy() {
        f0_2 copy = super.copy();
        copy.entries = new ArrayList<>(entries);
        return copy;
    }

    public int t() {
        return intValue;
    }

    public long u() {
        return longValue;
    }

    public long v() {
        return timestamp;
    }

    public h0_2 y(int index) {
        return entries.get(index);
    }

    public String z() {
        return stringValue;
    }

    public List<h0_2> A() {
        return entries;
    }

    public static void B(f0_2 message, int index, h0_2 entry) {
        message.entries.set(index, entry);
    }

    public static void C(f0_2 message, h0_2 entry) {
        message.entries.add(entry);
    }

    public static void F(f0_2 message, int value) {
        message.intValue = value;
    }

    /**
     * The value is stored as given, null included; generated protobuf-lite setters throw
     * NullPointerException on a null value.
     */
    public static void G(f0_2 message, String value) {
        message.stringValue = value;
    }
}
