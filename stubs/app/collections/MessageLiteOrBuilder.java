// Stand-in for protobuf-lite's MessageLiteOrBuilder.
package app.collections;

public interface MessageLiteOrBuilder {
}
