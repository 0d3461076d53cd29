// Stand-in for the app's R8-renamed measurement helpers: a memoizing supplier (g) and the methods that
// every script object answers (f).
package com.google.android.gms.internal.measurement;

import java.util.List;

import analytics.BooleanValue;
import analytics.ExecutionContext;
import analytics.NamedMapValue;
import analytics.Provider;
import analytics.ScriptValue;
import analytics.StringValue;

public final class u0_2 {
    /** A provider that asks the given one once, on first use, and keeps its value. */
    public static <T> Provider<T> g(Provider<T> delegate) {
        return new Provider<T>() {
            private volatile boolean done;
            private T value;

            @Override
            public T get() {
                if (!done) {
                    synchronized (this) {
                        if (!done) {
                            value = delegate.get();
                            done = true;
                        }
                    }
                }
                return value;
            }
        };
    }

    /** hasOwnProperty(key) tells whether the object holds the key; any other method is not one of the object's. */
    public static ScriptValue f(NamedMapValue object, StringValue method, ExecutionContext context, List<ScriptValue> arguments) {
        if ("hasOwnProperty".equals(method.value) && arguments.size() == 1) {
            return new BooleanValue(object.hasKey(arguments.get(0).getStringValue()));
        }
        throw new IllegalArgumentException(object.getStringValue() + "." + method.value + " is not a function");
    }
}
