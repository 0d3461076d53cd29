// Stand-in for the app's R8-renamed protobuf-lite GeneratedMessageLite of the measurement protos.
package com.google.android.gms.internal.measurement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import analytics.RawMessageInfo;

public abstract class a1_2<M, B> implements Cloneable {
    private static final Map<Class<?>, a1_2<?, ?>> DEFAULTS = new ConcurrentHashMap<>();

    /** The default instance of a message class, made once by its no-argument constructor. */
    public static <T extends a1_2> T p(Class<T> messageClass) {
        // Builds its own instance, not the class's DEFAULT; protobuf-lite returns the registered
        // default.
        return messageClass.cast(DEFAULTS.computeIfAbsent(messageClass, cls -> {
            try {
                return (a1_2<?, ?>) cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No default instance for " + cls.getName(), e);
            }
        }));
    }

    /** Method 3 gives the message's schema info (proto2 syntax, no message set); no other is used. */
    public Object r(int method, Object arg0, Object arg1) {
        if (method == 3) {
            return new RawMessageInfo(null, 1, false);
        }
        throw new UnsupportedOperationException("Message method " + method);
    }

    /** A copy whose later changes leave this message as it is. */
    @SuppressWarnings("unchecked")
    public M copy() {
        try {
            return (M) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
