/*
 * Builds an f0_2 record, starting from f0_2.x(). The getters read field e directly. Each setter
 * first runs the shared guard on f, then applies a static f0_2 mutator to e and returns this, so
 * calls can be chained.
 */
package analytics;

import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.internal.measurement.u0_2;
import com.google.android.gms.internal.measurement.z0_2;

import java.util.Collections;
import java.util.List;

public final class EventBuilder extends z0_2<f0_2, EventBuilder> {
    public EventBuilder() {
        super(f0_2.x());
    }

    public final int getIntValue() {
        return this.e.t();
    }

    public final long getLongValue() {
        return this.e.u();
    }

    public final long getTimestamp() {
        return this.e.v();
    }

    public final EventBuilder addEntry(EventEntry eventEntry) {
        // Every mutator starts with this guard: if f is set, l() runs and f is cleared. In a chain
        // of setters, only the first one therefore calls l().
        if (this.f) {
            l();
            this.f = false;
        }
        f0_2.C(this.e, eventEntry.i());
        return this;
    }

    public final EventBuilder setIntValue(int value) {
        if (this.f) {
            l();
            this.f = false;
        }
        f0_2.F(this.e, value);
        return this;
    }

    public final EventBuilder setStringValue(String value) {
        if (this.f) {
            l();
            this.f = false;
        }
        f0_2.G(this.e, value);
        return this;
    }

    public final EventBuilder setEntry(int index, h0_2 entry) {
        if (this.f) {
            l();
            this.f = false;
        }
        f0_2.B(this.e, index, entry);
        return this;
    }

    public final h0_2 getEntry(int index) {
        return this.e.y(index);
    }

    public final String getStringValue() {
        return this.e.z();
    }

    /**
     * Returns a read-only view of e.A(), so trying to add or remove through it throws
     * UnsupportedOperationException.
     */
    public final List<h0_2> getEntries() {
        return Collections.unmodifiableList(this.e.A());
    }

    public EventBuilder(u0_2 unused) {
        super(f0_2.x());
    }
}
