/*
 * Immutable value that wraps a non-null encoding name; equality, hashing and text form are all
 * derived from that name alone.
 */
package app.transport;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/** An encoding. */
public final class Encoding {

    public final String name;

    public Encoding(@NonNull String name) {
        // Rejects null with NullPointerException, so equals and hashCode can call name's methods
        // directly.
        Objects.requireNonNull(name, "name is null");
        this.name = name;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof app.transport.Encoding)) {
            return false;
        }
        app.transport.Encoding that = (app.transport.Encoding) o;
        // Names compare case-sensitively through String.equals, which agrees with hashCode's use
        // of name.hashCode().
        return this.name.equals(that.name);
    }

    @Override
    public int hashCode() {
        int h$ = 1000003;
        return h$ ^ name.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "Encoding{" + "name=\"" + name + "\"" + "}";
    }
}
