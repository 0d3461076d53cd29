/*
 * Abstract view of a transport event: an optional integer code, a payload and a priority.
 */
package app.transport;

import androidx.annotation.Nullable;

import com.google.android.datatransport.Priority;

public abstract class Event<T> {
    @Nullable
    public abstract Integer code();

    public abstract T payload();

    public abstract Priority priority();
}
