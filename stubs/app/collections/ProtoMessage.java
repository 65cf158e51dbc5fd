// Stand-in for protobuf-lite's GeneratedMessageLite, under the name one message uses.
package app.collections;

public abstract class ProtoMessage extends GeneratedMessageLite {
}
