// Stand-in for the app's R8-renamed protobuf-lite UnknownFieldSchema.
package com.google.android.gms.internal.measurement;

public final class f1_2 {
}
