/*
 * Makes typed flags tied to a URI. Each factory method passes this factory, the flag name and the
 * boxed default to a new TypedFlag.
 */
package analytics;

import android.net.Uri;

public final class FlagFactory {
    public final boolean persistent;
    public final Uri uri;

    public FlagFactory(Uri uri) {
        this(null, uri, false);
    }

    /**
     * The name argument is not stored; only uri and persistent are kept.
     */
    public FlagFactory(String name, Uri uri, boolean persistent) {
        this.uri = uri;
        this.persistent = persistent;
    }

    public final BaseFlag<Long> longFlag(String name, long defaultValue) {
        return new TypedFlag(this, name, Long.valueOf(defaultValue));
    }

    public final BaseFlag<Boolean> booleanFlag(String name, boolean defaultValue) {
        return new TypedFlag(this, name, Boolean.valueOf(defaultValue));
    }
}
