// Stands in for protobuf-lite's MessageLite/GeneratedMessageLite as GgSession sees the protocol messages.
package collections;

import java.io.IOException;

public interface ProtoMessage {
    int getSerializedSize(Object schema);

    void writeTo(CodedWriter writer) throws IOException;

    boolean isInitialized();

    /** A new message of this type read from data. */
    ProtoMessage parseMessage(byte[] data) throws ProtoParseException;

    static boolean isInitialized(Object message, boolean memoize) {
        return ((ProtoMessage) message).isInitialized();
    }

    static ProtoMessage parseFrom(Object defaultInstance, byte[] data) throws ProtoParseException {
        ProtoMessage message = ((ProtoMessage) defaultInstance).parseMessage(data);
        if (!message.isInitialized()) throw new ProtoParseException("Message was missing required fields.");
        return message;
    }
}
