// Stand-in for protobuf-lite's GeneratedMessageLite.Builder, under the name one message uses.
package app.collections;

public class ProtoBuilder extends Builder {
    public ProtoBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
