/*
 * Immutable Event value with a non-null payload and priority and a code() that always returns
 * null. Equality accepts any Event whose code() is null and whose payload and priority are equal,
 * and hashCode mixes the same two fields.
 */
package app.transport;

import androidx.annotation.Nullable;

import com.google.android.datatransport.Priority;

import java.util.Objects;

public final class AutoEvent<T> extends Event<T> {
    public final T payload;
    public final Priority priority;

    public AutoEvent(@Nullable Integer code, T payload, Priority priority) {
        // A null payload or priority throws NullPointerException with the given message, so the
        // accessors, equals and hashCode never see null.
        Objects.requireNonNull(payload, "Null payload");
        this.payload = payload;
        Objects.requireNonNull(priority, "Null priority");
        this.priority = priority;
    }

    @Override
    @Nullable
    public Integer code() {
        return null;
    }

    @Override
    public T payload() {
        return payload;
    }

    @Override
    public Priority priority() {
        return priority;
    }

    @Override
    public String toString() {
        return "Event{"
                + "code=null, "
                + "payload=" + payload + ", "
                + "priority=" + priority
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof app.transport.Event) {
            app.transport.Event<?> that = (app.transport.Event<?>) o;
            // code() is checked only for null, so an Event with any non-null code is unequal even
            // when its payload and priority match.
            return that.code() == null
                    && this.payload.equals(that.payload())
                    && this.priority.equals(that.priority());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // code is always null and contributes 0
        h$ *= 1000003;
        // Each step multiplies by 1000003 and then XORs in one field's hash. int overflow wraps
        // silently, and the two leading multiplications leave 1000003 squared modulo 2^32.
        h$ ^= payload.hashCode();
        h$ *= 1000003;
        h$ ^= priority.hashCode();
        return h$;
    }

}
