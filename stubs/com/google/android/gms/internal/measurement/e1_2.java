// Stand-in for the app's R8-renamed protobuf-lite SchemaUtil: the unknown-field schemas (b lite, c lite
// proto3, d full) and the full runtime's message class (a), absent here.
package com.google.android.gms.internal.measurement;

public final class e1_2 {
    public static final Class<?> a = null;
    public static final f1_2 b = new f1_2();
    public static final f1_2 c = new f1_2();
    public static final f1_2 d = new f1_2();
}
