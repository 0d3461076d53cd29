/*
 * Immutable name and value pair used as a header entry, with value equality so headers can be
 * compared and hashed.
 */
package network.queue;

import android.text.TextUtils;

/**
 * Represents a single HTTP header.
 */
public final class HttpHeader {
    public final String headerName;
    public final String headerValue;

    public HttpHeader(String headerName, String headerValue) {
        this.headerName = headerName;
        this.headerValue = headerValue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so a subclass instance never equals an HttpHeader.
        if (o == null || HttpHeader.class != o.getClass()) {
            return false;
        }

        HttpHeader header = (HttpHeader) o;
        return TextUtils.equals(headerName, header.headerName)
                && TextUtils.equals(headerValue, header.headerValue);
    }

    @Override
    public int hashCode() {
        // Combines the name and value hashes with the usual 31 multiplier, matching equals on both
        // fields.
        int result = headerName.hashCode();
        result = 31 * result + headerValue.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Header[name=" + headerName + ",value=" + headerValue + "]";
    }
}
