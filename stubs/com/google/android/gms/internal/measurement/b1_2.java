// Stand-in for the app's R8-renamed protobuf-lite MessageSchema.
package com.google.android.gms.internal.measurement;

import analytics.ExtensionSchema;
import analytics.FieldMapper;
import analytics.ListFactories;
import analytics.RawMessageInfo;
import analytics.ValueMapper;

public final class b1_2<T> implements d1_2<T> {
    /**
     * This stub ignores every argument and builds an empty schema, unlike protobuf's
     * MessageSchema, which lays out fields from the message info.
     */
    public static <T> b1_2<T> z(RawMessageInfo messageInfo, FieldMapper fieldMapper, ValueMapper valueMapper,
                                f1_2 unknownFieldSchema, ExtensionSchema<?> extensionSchema, ListFactories listFactory) {
        return new b1_2<>();
    }
}
