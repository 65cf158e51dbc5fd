package chat;

import chat2.ContentPart;

/**
 * A content part whose only added state is a mutable timestamp.
 */
public final class MessageMetadata extends ContentPart {
    public long timestamp;
}
