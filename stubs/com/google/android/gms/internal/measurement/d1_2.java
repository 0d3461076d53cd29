// Stand-in for the app's R8-renamed protobuf-lite Schema of a message type.
package com.google.android.gms.internal.measurement;

public interface d1_2<T> {
}
