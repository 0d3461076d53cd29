package analytics;

import android.net.Uri;

/**
 * Makes typed flags tied to this factory's uri and persistent setting.
 */
public final class FlagFactory {
    public final boolean persistent;
    public final Uri uri;

    public FlagFactory(Uri uri) {
        // Builds a factory with no string and persistent set to false.
        this(null, uri, false);
    }

    /**
     * The string argument is not stored.
     */
    public FlagFactory(String str, Uri uri, boolean z) {
        this.uri = uri;
        this.persistent = z;
    }

    public final BaseFlag<Long> longFlag(String str, long j) {
        return new TypedFlag(this, str, Long.valueOf(j));
    }

    public final BaseFlag<Boolean> booleanFlag(String str, boolean z) {
        return new TypedFlag(this, str, Boolean.valueOf(z));
    }
}
