// Stand-in for the app's R8-renamed protobuf-lite RawMessageInfo: a message type's schema facts.
package analytics;

public final class RawMessageInfo {
    public final MessageInfo messageInfo;
    public final int syntaxId;
    public final boolean supported;

    public RawMessageInfo(MessageInfo messageInfo, int syntaxId, boolean supported) {
        this.messageInfo = messageInfo;
        this.syntaxId = syntaxId;
        this.supported = supported;
    }

    /** Whether the type is a message set, read with the message-set schema. */
    public boolean isSupported() {
        return supported;
    }

    public MessageInfo getMessageInfo() {
        return messageInfo;
    }

    /** 1 for proto2, 2 for proto3. */
    public int getSyntaxId() {
        return syntaxId;
    }
}
