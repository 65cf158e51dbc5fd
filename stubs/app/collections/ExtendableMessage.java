// Stand-in for protobuf-lite's GeneratedMessageLite.ExtendableMessage.
package app.collections;

public abstract class ExtendableMessage extends GeneratedMessageLite {
}
