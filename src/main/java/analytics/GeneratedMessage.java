/*
 * Self-typed abstract base that extends a1_2 with the same message and builder type parameters and
 * adds an unknownFields field of type y0_2.
 */
package analytics;

import com.google.android.gms.internal.measurement.a1_2;
import com.google.android.gms.internal.measurement.y0_2;

public abstract class GeneratedMessage<MessageType extends GeneratedMessage<MessageType, BuilderType>, BuilderType> extends a1_2<MessageType, BuilderType> implements HasInfo {
    public y0_2 unknownFields;

    // Always fails with a NullPointerException.
    public GeneratedMessage() {
        int defaultValue = y0_2.d;
        throw null;
    }
}
