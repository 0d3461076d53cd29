// Stand-in for the app's R8-renamed protobuf-lite MessageSchema.
package com.google.android.gms.internal.measurement;

import analytics.ExtensionSchema;
import analytics.FieldMapper;
import analytics.ListFactories;
import analytics.RawMessageInfo;
import analytics.ValueMapper;

public final class b1_2<T> implements d1_2<T> {
    public final RawMessageInfo messageInfo;
    public final FieldMapper fieldMapper;
    public final ValueMapper valueMapper;
    public final f1_2 unknownFieldSchema;
    public final ExtensionSchema<?> extensionSchema;
    public final ListFactories listFactory;

    public b1_2(RawMessageInfo messageInfo, FieldMapper fieldMapper, ValueMapper valueMapper, f1_2 unknownFieldSchema,
                ExtensionSchema<?> extensionSchema, ListFactories listFactory) {
        this.messageInfo = messageInfo;
        this.fieldMapper = fieldMapper;
        this.valueMapper = valueMapper;
        this.unknownFieldSchema = unknownFieldSchema;
        this.extensionSchema = extensionSchema;
        this.listFactory = listFactory;
    }

    public static <T> b1_2<T> z(RawMessageInfo messageInfo, FieldMapper fieldMapper, ValueMapper valueMapper,
                                f1_2 unknownFieldSchema, ExtensionSchema<?> extensionSchema, ListFactories listFactory) {
        return new b1_2<>(messageInfo, fieldMapper, valueMapper, unknownFieldSchema, extensionSchema, listFactory);
    }
}
