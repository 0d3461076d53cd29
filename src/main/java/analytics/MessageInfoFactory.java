/*
 * Tests whether a class is a message type and returns its RawMessageInfo.
 * ReflectiveMessageInfoFactory implements it.
 */
package analytics;

public interface MessageInfoFactory {
    RawMessageInfo getMessageInfo(Class<?> cls);

    boolean isMessageType(Class<?> cls);
}
