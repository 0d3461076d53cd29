// Stand-in for the app's R8-renamed protobuf-lite ProtoSyntax.
package com.google.android.gms.internal.measurement;

public enum zzix {
}
