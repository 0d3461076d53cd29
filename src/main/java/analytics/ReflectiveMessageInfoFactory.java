/*
 * Looks up RawMessageInfo for classes that extend a1_2, through one shared instance.
 */
package analytics;

import com.google.android.gms.internal.measurement.a1_2;

public final class ReflectiveMessageInfoFactory implements MessageInfoFactory {
    public static final ReflectiveMessageInfoFactory instance = new ReflectiveMessageInfoFactory();

    public ReflectiveMessageInfoFactory() {
    }

    public final boolean isMessageType(Class<?> cls) {
        return a1_2.class.isAssignableFrom(cls);
    }

    public final RawMessageInfo getMessageInfo(Class<?> cls) {
        String message;
        if (a1_2.class.isAssignableFrom(cls)) {
            try {
                // Calls r(3, null, null) on the object that a1_2.p returns for the class and casts
                // the result to RawMessageInfo. Any exception raised here, a ClassCastException
                // included, is rethrown as a RuntimeException that names the class.
                return (RawMessageInfo) a1_2.p(cls.asSubclass(a1_2.class)).r(3, null, null);
            } catch (Exception e) {
                message = "Unable to get message info for ";
                String className = String.valueOf(cls.getName());
                throw new RuntimeException(className.length() != 0 ? message.concat(className) : new String(message), e);
            }
        }
        // Only classes outside the a1_2 hierarchy get here. For example, String.class produces
        // "Unsupported message type: java.lang.String".
        message = "Unsupported message type: ";
        String className = String.valueOf(cls.getName());
        throw new IllegalArgumentException(className.length() != 0 ? message.concat(className) : new String(message));
    }
}
