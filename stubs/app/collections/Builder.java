// Stand-in for protobuf-lite's GeneratedMessageLite.Builder: copy-on-write over one message.
package app.collections;

public class Builder implements MessageLiteOrBuilder {
    public final GeneratedMessageLite defaultInstance;
    public GeneratedMessageLite instance;

    public Builder(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance.newMutableInstance();
    }

    /**
     * Starts empty, unlike protobuf, which copies the built message's fields.
     */
    public final void copyOnWrite() {
        if (!instance.isMutable()) {
            instance = defaultInstance.newMutableInstance();
        }
    }

    public GeneratedMessageLite build() {
        instance.makeImmutable();
        return instance;
    }
}
