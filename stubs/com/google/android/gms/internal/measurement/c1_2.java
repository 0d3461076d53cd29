// Stand-in for the app's R8-renamed protobuf-lite MessageSetSchema.
package com.google.android.gms.internal.measurement;

import analytics.ExtensionSchema;
import analytics.MessageInfo;

public final class c1_2<T> implements d1_2<T> {
    public c1_2(f1_2 unknownFieldSchema, ExtensionSchema<?> extensionSchema, MessageInfo defaultInstance) {
    }
}
